// Kinds 8, 9, 18 and 20 reach Room's, coil's and kotlinx-serialization's internal classes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.h_2
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.room.RoomConnectionManager as g0_2
import app.animation.Animatable
import androidx.collection.MutableObjectIntMap
import app.compat.BundleApi34
import app.compose.ComposableLambda
import app.config.NavBackStackEntry
import app.config.NavBackStackEntryState
import app.config.NavDestination
import app.config.Navigator
import app.di.AppModules
import app.dice.DiceVibrationHelper
import app.dice.VibratorDisposable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.navigation.NavControllerFactory
import app.routes.RouteEncoder
import app.runtime.ComputedLocal
import app.runtime.LocalScope
import app.runtime.MutableIntState
import app.runtime.SnapshotMutableIntState
import app.saveable.SaveableStateHolder
import app.savedstate.SavedStateErrors
import app.snapshot.StateObserver
import androidx.sqlite.db.SupportSQLiteDatabase
import app.sync.SwitchingLambda
import app.ui.actions2.ActionsComposables
import app.ui.lambda.ContentLambda
import app.ui.lazy.LazyListScope
import app.ui.state.ScreenState
import app.util.IndexMapper
import coil.disk.DiskLruCache
import com.zaltetec.app.ZalteTecApp
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * Single function object whose behaviour is selected by [id]; [receiver] is the captured value.
 */
class DispatchCallback(@JvmField val receiver: Any?, @JvmField val id: Int) : (Any?) -> Any? {

    // The extra argument is accepted and ignored.
    constructor(receiver: Any?, id: Int, ignored: Any?) : this(receiver, id)

    /**
     * Picks one branch by id, casts receiver and o to the types that branch expects and returns
     * that branch's result; a value of the wrong type throws ClassCastException. Branches that act
     * only by side effect return Unit. For example, with id 25, a receiver of listOf("a", "b") and
     * o of 1, the result is "b".
     */
    override fun invoke(o: Any?): Any? {
        return when (id) {
            0 -> {
                // Formats an edit command for logging, marking the current one with " > ".
                val current = receiver as EditCommand
                val command = o as EditCommand
                // Uses identity (===) rather than equals, so only the very same command instance
                // gets the " > " marker, even if another command compares equal to it.
                val prefix = if (current === command) " > " else "   "
                val description: String
                // CommitTextCommand and SetComposingTextCommand report the length of their text
                // rather than the text itself. For text "hello" the builder holds
                // "CommitTextCommand(text.length=5, newCursorPosition=" before it is passed to
                // h_2.l together with the cursor position and ')'.
                if (command is CommitTextCommand) {
                    val builder = StringBuilder("CommitTextCommand(text.length=")
                    builder.append(command.annotatedString.text.length)
                    builder.append(", newCursorPosition=")
                    val newCursorPosition = command.newCursorPosition
                    description = h_2.l(builder, newCursorPosition, ')')
                } else if (command !is SetComposingTextCommand) {
                    // Commands with parameters fall back to their own toString. Parameterless
                    // commands get fixed strings.
                    description = when (command) {
                        is SetSelectionCommand -> command.toString()
                        is DeleteSurroundingTextCommand -> command.toString()
                        is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                        is SetComposingRegionCommand -> command.toString()
                        is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                        is BackspaceCommand -> "BackspaceCommand()"
                        is MoveCursorCommand -> command.toString()
                        is DeleteAllCommand -> "DeleteAllCommand()"
                        else -> {
                            // simpleName is null for anonymous classes, so the placeholder text
                            // stands in for the name.
                            val name = command::class.simpleName
                            "Unknown EditCommand: ".plus(name ?: "{anonymous EditCommand}")
                        }
                    }
                } else {
                    val builder = StringBuilder("SetComposingTextCommand(text.length=")
                    builder.append(command.annotatedString.text.length)
                    builder.append(", newCursorPosition=")
                    val newCursorPosition = command.newCursorPosition
                    description = h_2.l(builder, newCursorPosition, ')')
                }
                // The result is always the three-character prefix followed by the description, so
                // entries in a list line up.
                prefix.plus(description)
            }
            // Kinds 1 to 7 each pass receiver and the possibly null exception in o to a static
            // method on the matching controller class, and return whatever that method returns.
            1 -> CredentialProviderBeginSignInController.q(
                receiver as CredentialProviderBeginSignInController,
                o as GetCredentialException?
            )
            2 -> CredentialProviderCreatePasswordController.h(
                receiver as CredentialProviderCreatePasswordController,
                o as CreateCredentialException?
            )
            3 -> CredentialProviderCreatePublicKeyCredentialController.o(
                receiver as CredentialProviderCreatePublicKeyCredentialController,
                o as CreateCredentialException?
            )
            4 -> CredentialProviderGetSignInIntentController.r(
                receiver as CredentialProviderGetSignInIntentController,
                o as GetCredentialException?
            )
            5 -> CreateDigitalCredentialController.i(
                receiver as CreateDigitalCredentialController,
                o as CreateCredentialException?
            )
            6 -> CreatePasswordCredentialController.i(
                receiver as CreatePasswordCredentialController,
                o as CreateCredentialException?
            )
            7 -> CreatePublicKeyCredentialController.m(
                receiver as CreatePublicKeyCredentialController,
                o as CreateCredentialException?
            )
            // Kind 8 uses reflection to write o into the receiver's private field
            // "supportDatabase" and returns Unit. The field is looked up again on every call, and
            // a missing field throws NoSuchFieldException.
            8 -> {
                val openHelper = receiver as g0_2
                val database = o as SupportSQLiteDatabase
                g0_2::class.java.getDeclaredField("supportDatabase").apply { isAccessible = true }.set(openHelper, database)
                Unit
            }
            // Looks up the private static method with exactly this name on DiskLruCache and calls
            // it with the cache and the possibly null IOException. The method's own result is
            // returned.
            9 -> DiskLruCache::class.java.getDeclaredMethod("newJournalWriter\$lambda\$3", DiskLruCache::class.java, IOException::class.java).apply { isAccessible = true }.invoke(null, receiver as DiskLruCache, o as IOException?)
            10 -> {
                // With no parent registry, every value counts as saveable (true). Otherwise the
                // parent registry decides.
                val parentRegistry = (receiver as SaveableStateHolder).parentRegistry
                parentRegistry?.canBeSaved(o) ?: true
            }
            11 -> {
                // Returns true when nothing was saved or when the saved Bundle lacks the key. With
                // a saved bundle holding only "a", key "a" gives false and key "b" gives true.
                val savedRef = receiver as Ref.ObjectRef<*>
                val key = o as String
                val saved = savedRef.element
                saved == null || !(saved as Bundle).containsKey(key)
            }
            12 -> {
                val navigator = receiver as Navigator
                val entry = o as NavBackStackEntry
                // Returns null when the entry has no destination or the navigator returns null. If
                // the navigator returns an equal destination, the same entry is returned. If it
                // returns a different destination, a new entry is built for it with its default
                // arguments merged into the entry's arguments.
                val entryImpl = entry.impl
                val destination = entry.destination
                if (destination != null) {
                    entryImpl.arguments()
                    val navigated = navigator.navigate(destination)
                    if (navigated != null) {
                        return if (navigated == destination) {
                            entry
                        } else {
                            navigator.state().createBackStackEntry(
                                navigated,
                                navigated.addInDefaultArgs(entryImpl.arguments())
                            )
                        }
                    }
                }
                null
            }
            13 -> {
                val observer = receiver as StateObserver
                // Every change to the scope map happens under observer.lock. Both currentMap and
                // currentScope must be set before this runs, or the !! operators throw
                // NullPointerException.
                synchronized(observer.lock) {
                    val scopeMap = observer.currentMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentScopeReads
                    // The read map for the scope is created on the first read and registered in
                    // scopeToValues, so later reads in the same scope reuse it through
                    // currentScopeReads.
                    if (reads == null) {
                        reads = MutableObjectIntMap<Any>()
                        scopeMap.currentScopeReads = reads
                        scopeMap.scopeToValues.put(scope, reads)
                    }
                    scopeMap.recordRead(o, token, scope, reads)
                }
                Unit
            }
            14 -> {
                // Creates a navigation controller and restores its state from the saved bundle.
                val context = receiver as Context
                val bundle = o as Bundle?
                val navController = NavControllerFactory.create(context)
                if (bundle != null) {
                    // The class loader is set before any parcelables are read, so the nested
                    // Bundles are deserialized with the controller's class loader.
                    bundle.classLoader = navController.context.classLoader
                }
                val impl = navController.impl
                val backStackStates = impl.backStackStates
                if (bundle != null) {
                    val navigatorState: Bundle?
                    if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        // An absent key leaves the state null. A present key whose value is not a
                        // Bundle goes to SavedStateErrors.keyNotFound instead.
                        navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState")
                            ?: SavedStateErrors.keyNotFound("android-support-nav:controller:navigatorState")
                    } else {
                        navigatorState = null
                    }
                    impl.navigatorStateToRestore = navigatorState
                    var backStack: Array<Bundle>? = null
                    if (bundle.containsKey("android-support-nav:controller:backStack")) {
                        val bundleClass = Bundle::class.java
                        // From API 34 the typed lookup is made through BundleApi34. Older versions
                        // use the untyped getParcelableArrayList.
                        val saved: Collection<*>? = if (Build.VERSION.SDK_INT >= 34) {
                            BundleApi34.getParcelableArrayList(bundle, "android-support-nav:controller:backStack", bundleClass)
                        } else {
                            bundle.getParcelableArrayList<Bundle>("android-support-nav:controller:backStack")
                        }
                        val savedBackStack = saved
                            ?: SavedStateErrors.keyNotFound("android-support-nav:controller:backStack")
                        @Suppress("UNCHECKED_CAST")
                        backStack = (savedBackStack as Collection<Bundle>).toTypedArray()
                    }
                    impl.backStackToRestore = backStack
                    // The map is cleared before restoring, so only states from this bundle remain.
                    backStackStates.clear()
                    // Both keys must be present. The two arrays are paired by position, so ids
                    // needs at least as many elements as destIds. For destIds [3, 7] and ids ["x",
                    // ""], 3 maps to "x" and 7 maps to null, because an empty string means no id.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                        && bundle.containsKey("android-support-nav:controller:backStackIds")
                    ) {
                        val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                            ?: SavedStateErrors.keyNotFound("android-support-nav:controller:backStackDestIds")
                        val ids: List<String?> = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                            ?: SavedStateErrors.keyNotFound("android-support-nav:controller:backStackIds")
                        var index = 0
                        for (destId in destIds) {
                            val next = index + 1
                            impl.backStackMap.put(destId, if (ids[index] != "") ids[index] else null)
                            index = next
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: SavedStateErrors.keyNotFound("android-support-nav:controller:backStackStates")
                        for (stateId in stateIds) {
                            // Each listed state id is restored only if its own prefixed key
                            // exists. Ids without a key are skipped with no error.
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                val key = h_2.k("android-support-nav:controller:backStackStates:", stateId)
                                val bundleClass = Bundle::class.java
                                val saved: ArrayList<*>? = if (Build.VERSION.SDK_INT >= 34) {
                                    BundleApi34.getParcelableArrayList(bundle, key, bundleClass)
                                } else {
                                    bundle.getParcelableArrayList<Bundle>(key)
                                }
                                val states = saved ?: SavedStateErrors.keyNotFound(key)
                                // The deque is presized to the saved count and filled with
                                // addLast, which keeps the saved order of the entries.
                                val deque = ArrayDeque<NavBackStackEntryState>(states.size)
                                for (state in states) {
                                    deque.addLast(NavBackStackEntryState(state as Bundle))
                                }
                                backStackStates.put(stateId, deque)
                            }
                        }
                    }
                }
                if (bundle != null) {
                    val handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // A missing key reads as null, which falls back to false below.
                    val deepLinkHandled: Boolean? =
                        if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            null
                        } else {
                            handled
                        }
                    // The flag is set only when a bundle was given. A stored true stays true; a
                    // stored false or a missing key becomes false.
                    navController.deepLinkHandled = deepLinkHandled ?: false
                }
                // The controller is returned whether or not a bundle was given. With a null
                // bundle, none of the restore steps run.
                navController
            }
            15 -> {
                // Kind 15 configures the Koin application. It first registers the app as the
                // Android context, then loads AppModules.modules, and returns Unit.
                val app = receiver as ZalteTecApp
                val application = o as KoinApplication
                application.androidContext(app)
                application.modules(AppModules.modules)
                Unit
            }
            16 -> {
                val route = receiver
                val destination = o as NavDestination
                // Kind 16 maps each argument name of the destination to that argument's type and
                // passes the map, together with the receiver as the route, to RouteEncoder.encode.
                val arguments = destination.arguments()
                val argumentTypes = arguments.mapValues { it.value.type }
                RouteEncoder.encode(route, argumentTypes)
            }
            // Kinds 17 and 19 describe the element at index o as "name: serialName". An index out
            // of range fails inside the descriptor's accessors.
            17 -> (receiver as SerialDescriptorImpl).let { it.getElementName(o as Int) + ": " + it.getElementDescriptor(o).serialName }
            // Kinds 18 and 20 work the same way as kind 9. They reflectively call a private static
            // method of the serializer class, passing the serializer and the possibly null
            // descriptor builder.
            18 -> ObjectSerializer::class.java.getDeclaredMethod("descriptor_delegate\$lambda\$1\$lambda\$0", ObjectSerializer::class.java, ClassSerialDescriptorBuilder::class.java).apply { isAccessible = true }.invoke(null, receiver as ObjectSerializer<*>, o as ClassSerialDescriptorBuilder?)
            19 -> (receiver as PluginGeneratedSerialDescriptor).let { it.getElementName(o as Int) + ": " + it.getElementDescriptor(o).serialName }
            20 -> TripleSerializer::class.java.getDeclaredMethod("descriptor\$lambda\$0", TripleSerializer::class.java, ClassSerialDescriptorBuilder::class.java).apply { isAccessible = true }.invoke(null, receiver as TripleSerializer<*, *, *>, o as ClassSerialDescriptorBuilder?)
            // Kind 21 ignores o and returns the receiver, cast to KSerializer.
            21 -> receiver as KSerializer<*>
            22 -> {
                val state = receiver as ScreenState
                val scope = o as LazyListScope
                // Kind 22 adds one item built from the screen state first, then 8 items from
                // ActionsComposables.content. That call order sets their order in the list.
                val content = ContentLambda(state, 4)
                LazyListScope.item(scope, ComposableLambda(-1325207730, true, content))
                LazyListScope.items(scope, 8, ActionsComposables.content)
                Unit
            }
            23 -> {
                val state = receiver as MutableIntState
                // The width is stored in the upper 32 bits of the packed size.
                val width = ((o as IntSize).packedValue shr 32).toInt()
                (state as SnapshotMutableIntState).update(width)
                Unit
            }
            24 -> {
                val animatable = receiver as Animatable
                // The animatable's current value is rounded to the nearest integer and placed in
                // the upper 32 bits as x. The lower 32 bits, y, are always 0, because 0L and
                // 0xffffffffL is 0. For example, 12.6 becomes IntOffset(13, 0).
                val packed = (animatable.currentValue() as Number).toFloat().roundToInt().toLong() shl 32 or
                    (0L and 0xffffffffL)
                IntOffset(packed)
            }
            // Kind 25 returns the list element at index o. An index out of range throws
            // IndexOutOfBoundsException.
            25 -> (receiver as List<*>)[o as Int]
            26 -> {
                val helper = receiver as DiceVibrationHelper
                // Kind 26 ignores o and creates a new VibratorDisposable for the helper on every
                // call.
                VibratorDisposable(helper)
            }
            27 -> {
                val lambda = receiver as SwitchingLambda
                // Kind 27 ignores o and returns the result of invoking the receiver with no
                // arguments.
                lambda.invoke()
            }
            // Kind 28 returns the receiver's mapping of the index passed in o.
            28 -> (receiver as IndexMapper).map(o as Int)
            else -> {
                // Any id not matched above, including negative ids and ids over 28, reads the
                // local's value from the scope's values through its holder.
                val local = receiver as ComputedLocal
                val scope = o as LocalScope
                local.holder.readValue(scope.values)
            }
        }
    }
}
