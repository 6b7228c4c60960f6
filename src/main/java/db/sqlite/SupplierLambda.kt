// Kinds 15, 17 and 24 reach androidx.collection's, kotlinx-serialization's and kotlinx-coroutines' internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package db.sqlite

import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.lifecycle.h1_2
import androidx.lifecycle.i1_2
import androidx.lifecycle.k1_2
import androidx.lifecycle.x0_2

import app.dice.CardFilterViewModel

import coil.decode.BitmapFactoryDecoder

import common.ComponentObserver
import common.Exceptions
import common.LifecycleComponent


import kotlinx.coroutines.CancellableContinuation
import coroutines.CancellableContinuationImpl

import functions.Function0

import androidx.compose.ui.geometry.Size

import host.Host

import java.util.Objects
import java.util.concurrent.Callable

import kotlinx.serialization.descriptors.SerialDescriptorImpl

import navigation.DeepLink

import navinternal.CpsNavigator

import resourceimpl.ResourceImpl

import resources.ResourceHolder
import resources.ResourceRequest

import runtime.MutableFloatStateImpl
import runtime.Recomposer
import runtime.RecomposerState

import saveable.SaveableHolder
import saveable.SaveableStateOwner

import snapshots.StateObserver

import spans.ShaderBrushSpan

import widgets.BundleKt
import androidx.navigation.NavBackStackEntry

class SupplierLambda(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Builds a fresh open helper from the slot's settings on each call. Every piece of
                // configuration comes from the DatabaseSlot target.
                val slot = target as DatabaseSlot
                val name = slot.name
                // The no-backup location is used only when a name exists and the flag is set. For
                // example, name "cards.db" becomes the absolute path of that file inside
                // getNoBackupFilesDir(). A null name or a cleared flag passes slot.name unchanged.
                val helper: SQLiteOpenHelper = if (name != null && slot.useNoBackupDirectory) {
                    val context = slot.context
                    val file = java.io.File(
                        Objects.requireNonNull(context.getNoBackupFilesDir()),
                        name
                    )
                    DatabaseSlot.Helper(
                        slot.context,
                        file.getAbsolutePath(),
                        DatabaseSlot.Callback(null),
                        slot.openCallback,
                        slot.allowDataLossOnRecovery
                    )
                } else {
                    DatabaseSlot.Helper(slot.context, slot.name, DatabaseSlot.Callback(null), slot.openCallback, slot.allowDataLossOnRecovery)
                }
                // Write-ahead logging is set on the new helper before it is handed to any caller.
                return helper.apply {
                    setWriteAheadLoggingEnabled(slot.writeAheadLoggingEnabled)
                }
            }
            // Kinds 1 to 6 each pass the target to a static member of its own class and return
            // that member's result unchanged.
            1 -> {
                return CredentialProviderBeginSignInController.h(target as CredentialProviderBeginSignInController)
            }
            2 -> {
                return CredentialProviderCreatePasswordController.e(target as CredentialProviderCreatePasswordController)
            }
            3 -> {
                return CredentialProviderCreatePublicKeyCredentialController.h(
                    target as CredentialProviderCreatePublicKeyCredentialController
                )
            }
            4 -> {
                return CredentialProviderGetSignInIntentController.d(target as CredentialProviderGetSignInIntentController)
            }
            5 -> {
                return CreateDigitalCredentialController.n(target as CreateDigitalCredentialController)
            }
            6 -> {
                return x0_2.c(target as k1_2)
            }
            7 -> {
                // Kinds 7 and 8 adapt plain Java tasks. Kind 7 discards any result and returns
                // Unit.
                val runnable = target as Runnable
                runnable.run()
                return Unit
            }
            8 -> {
                val callable = target as Callable<*>
                // Exceptions thrown by call() propagate to the caller of invoke.
                return callable.call()
            }
            9 -> {
                val host = target as Host
                return host.Session()
            }
            10 -> {
                // The method is looked up by name and made accessible on every call, then invoked
                // statically with the decoder as its only argument. A failure inside it arrives
                // wrapped in InvocationTargetException.
                return BitmapFactoryDecoder::class.java.getDeclaredMethod("decode\$lambda\$1\$lambda\$0", BitmapFactoryDecoder::class.java).apply { isAccessible = true }.invoke(null, target as BitmapFactoryDecoder)
            }
            11 -> {
                val span = target as ShaderBrushSpan
                val sizeState = span.sizeState
                // The packed value 0x7FC000007FC00000 (NaN, NaN) marks an unspecified size.
                return if ((sizeState.value as Size).packedValue != 9205357640488583168L &&
                    !Size.isEmpty((sizeState.value as Size).packedValue)
                ) {
                    // Only a specified, non-empty size reaches createShader, so a zero-area span
                    // returns null instead of a shader.
                    span.shaderBrush.createShader((sizeState.value as Size).packedValue)
                } else {
                    null
                }
            }
            12 -> {
                val holder = target as SaveableHolder
                // The holder itself is passed to save as the first argument, together with its
                // current value.
                val saver = holder.saver
                val value = holder.value
                return if (value != null) {
                    saver.save(holder, value)
                } else {
                    // With no value yet, this calls a_2.j with the message and returns null rather
                    // than saving.
                    io.ktor.http.a_2.j("Value should be initialized")
                    null
                }
            }
            13 -> {
                val owner = target as SaveableStateOwner
                // Starts from an empty bundle so that only what the registry writes ends up in it.
                val responseBuilder = BundleKt.bundleOf(*arrayOf<Pair<String, Any?>>())
                owner.stateRegistry.saveTo(responseBuilder)
                // An empty bundle becomes null, so callers can tell that nothing was saved.
                return if (responseBuilder.isEmpty) {
                    null
                } else {
                    responseBuilder
                }
            }
            14 -> {
                val entry = (target as NavBackStackEntry).impl
                // Access needs two conditions, checked in order: the entry is on the back stack,
                // and its lifecycle is not DESTROYED. Each failure calls a_2.s with its message
                // and returns null.
                return if (entry.isAddedToBackStack) {
                    // The SavedStateViewModel comes from h1_2.create with the entry's owner and
                    // default factory, and its handle is the result.
                    if (entry.lifecycleRegistry.currentState != androidx.lifecycle.u_2.DESTROYED) {
                        (h1_2.create(entry.owner, entry.defaultFactory.value as i1_2)
                            .get(CpsNavigator.SavedStateViewModel::class) as CpsNavigator.SavedStateViewModel).handle
                    } else {
                        io.ktor.http.a_2.s("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                        null
                    }
                } else {
                    io.ktor.http.a_2.s("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                    null
                }
            }
            15 -> {
                // Delivers every invalidated value to its scope map's onChanged callback, then
                // empties each invalidated set.
                val observer = target as StateObserver
                // The whole pass repeats while drainChanges() returns true, and drainChanges runs
                // outside the lock. If another caller is already sending notifications, a round
                // only drains.
                do {
                    synchronized(observer.lock) {
                        // sendingNotifications guards against a nested pass while one is already
                        // delivering under this observer.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopeMaps = observer.observedScopeMaps
                                val content = scopeMaps.content
                                val size = scopeMaps.size
                                // Scope maps are visited in storage order, and each map's callback
                                // sees only its own invalidated values.
                                for (i in 0 until size) {
                                    val scopeMap = content[i] as StateObserver.ObservedScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val onChanged = scopeMap.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // Metadata is scanned in 8-byte words up to lastIndex =
                                    // metadata.size - 2. With fewer than two words, the scan is
                                    // skipped and the set is only cleared.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var index = 0
                                        while (true) {
                                            var word = metadata[index]
                                            // Every metadata byte below 0x80 marks an occupied slot.
                                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                                // count is 8 for every word before lastIndex and 7
                                                // at lastIndex. For lastIndex 2, index 0 gives
                                                // (-2).inv() = 1, and ushr 31 gives 0, so count is
                                                // 8. Index 2 gives (0).inv() = -1, and ushr 31 gives
                                                // 1, so count is 7.
                                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                                for (j in 0 until count) {
                                                    if ((word and 0xffL) < 128L) {
                                                        // The word index and byte position select the
                                                        // element slot, so index 1 with j 3 reads
                                                        // elements[11].
                                                        onChanged.invoke(elements[(index shl 3) + j])
                                                    }
                                                    // Shifting right by 8 moves the next slot's metadata
                                                    // byte into the low bits for the next test.
                                                    word = word shr 8
                                                }
                                                // A short count occurs only at lastIndex, so the
                                                // scan ends after that word.
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (index == lastIndex) {
                                                break
                                            }
                                            index++
                                        }
                                    }
                                    // The set is cleared only after all its callbacks have run, so
                                    // one value is not delivered twice in the same pass.
                                    invalidated.clear()
                                }
                            } finally {
                                // The flag is reset in finally, so an exception thrown from
                                // onChanged does not block later passes.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                return Unit
            }
            16 -> {
                val builder = DeepLink.Builder()
                // Only the URI pattern is taken from target; the other two DeepLink arguments are
                // null.
                builder.uriPattern = target as String
                return DeepLink(builder.uriPattern, null, null)
            }
            17 -> {
                // Uses the same reflective pattern as kind 10, with the SerialDescriptorImpl
                // target as the only argument. The lookup repeats on every call.
                return SerialDescriptorImpl::class.java.getDeclaredMethod("_hashCode_delegate\$lambda\$1", SerialDescriptorImpl::class.java).apply { isAccessible = true }.invoke(null, target as SerialDescriptorImpl)
            }
            18 -> {
                val request = target as ResourceRequest
                // The source creates the resource for the request's key. A result that is not a
                // ResourceImpl fails the cast.
                val resource = request.source.create(request.key)
                return ResourceHolder(resource as ResourceImpl)
            }
            19 -> {
                // Scales the current value, so 10f becomes 4f.
                return (target as MutableFloatStateImpl).floatValue * 0.4f
            }
            20 -> {
                val viewModel = target as CardFilterViewModel
                // Reads the current flag and writes its inverse, so false becomes true and a
                // second call restores false.
                val toggled = !viewModel.isExpanded()
                viewModel.expanded.setValue(toggled)
                return Unit
            }
            21 -> {
                // Returns the captured target itself, unchanged.
                return target
            }
            22 -> {
                val component = target as LifecycleComponent
                // Each call registers a new ComponentObserver instance, so calling twice adds two
                // observers.
                component.getLifecycle().addObserver(ComponentObserver(component))
                return Unit
            }
            23 -> {
                (target as Function0<*>).invoke()
                // Any result of the invoked function is dropped, and Unit is returned.
                return Unit
            }
            24 -> {
                val recomposer = target as Recomposer
                var toResume: CancellableContinuation<Unit>? = null
                // The next state is derived under stateLock. The continuation to resume is
                // captured there and used only after the lock is released.
                synchronized(recomposer.stateLock) {
                    toResume = recomposer.deriveStateLocked()
                    // A state at or before ShuttingDown throws a cancellation carrying closeCause.
                    // Any continuation derived just before is then not resumed.
                    if ((recomposer.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                        throw Exceptions.cancellation(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            recomposer.closeCause
                        )
                    }
                }
                // Resumption happens outside synchronized, so the awaiter is resumed with
                // stateLock already released.
                if (toResume != null) {
                    (toResume as CancellableContinuationImpl).resumeWith(Result.success(Unit))
                }
                return Unit
            }
            25 -> {
                val values = target as Array<Any?>
                // Iterates the array in index order, including null elements.
                return values.iterator()
            }
            else -> {
                // Every kind above 25 expects an Iterable target and returns its iterator.
                return (target as Iterable<*>).iterator()
            }
        }
    }
}
