/*
 * Packs many one-argument callbacks into one class, with kind picking the branch. arg1 to arg3
 * hold the captured values, which are cast back to their types on each call. Several branches set
 * up a subscription and return a disposable that undoes it. Kind 0 pairs a
 * LifecycleObserverAdapter with an ObserverDisposable through a shared job reference, kind 4
 * registers a registry holder under a key, kind 6 adds a listener and kind 7 adds a lifecycle
 * observer. Other branches launch a coroutine, forward to image or credential helpers, or build
 * lazy-list content. Captured values of the wrong type for a kind fail with ClassCastException.
 */
package runtime.effects

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController
import androidx.lifecycle.LifecycleOwner
import coil.compose.AsyncImagePainter
import coil.compose.UtilsKt
import composable.ComposableLambda
import kotlinx.coroutines.CoroutineScope
import credentials.SignalResponse
import disposal.ObserverDisposer
import handlers.EventHandler
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.lazy.LazyListScope
import listeners.Listener
import listing.ItemContent
import listing.ItemKeyFactory
import listing.ItemKeys
import listing.ListState
import androidx.compose.material3.SnackbarHostState
import model.ItemModel
import observers.LifecycleCallbackObserver
import result.ResultEvent
import runtime.MutableState
import saveable.RegistryDisposable
import saveable.RegistryHolder
import saveable.SaveableStateStore
import androidx.compose.runtime.snapshots.SnapshotStateList
import subscription.RemovalDisposable
import subscription.Subscriber
import textinput.MessageHelper
import ui.ItemLambda
import ui.LaunchedAction
import ui.ScreenModel
import v4.launch

class DispatchingLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Reorders its arguments: first becomes arg1, second arg2, third arg3, with kind 2, so invoke
     * later passes them to UtilsKt.c as (third, first, second).
     */
    constructor(
        third: (Any?) -> Any?,
        first: (Any?) -> Any?,
        second: (Any?) -> Any?,
    ) : this(first, second, third, 2)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = arg1 as LifecycleOwner
                val handler = arg2 as StartScope
                val complete = arg3 as (Any?) -> Any?
                val job = Ref.ObjectRef<Any?>()
                val observer = LifecycleObserverAdapter(handler, job, complete, 0)
                owner.lifecycle.addObserver(observer)
                return ObserverDisposable(owner, observer, job)
            }

            1 -> {
                val cScope = arg1 as CoroutineScope
                val type = arg2 as SnackbarHostState
                val handler = arg3 as ScreenModel
                val event = obj as ResultEvent
                // Returns Unit at once; the action itself runs in cScope.
                cScope.launch(block = LaunchedAction(event, type, handler, cScope, null, 0))
                return Unit
            }

            2 -> {
                val C3 = arg3 as (Any?) -> Any?
                val C1 = arg1 as (Any?) -> Any?
                val C2 = arg2 as (Any?) -> Any?
                val modifier = obj as AsyncImagePainter.State
                return UtilsKt.c(C3, C1, C2, modifier)
            }

            3 -> {
                val imageLoader = arg1 as AsyncImagePainter
                val model = arg2 as AsyncImagePainter
                val contentScale = arg3 as AsyncImagePainter
                val drawable = obj as AsyncImagePainter.State
                return UtilsKt.b(imageLoader, model, contentScale, drawable)
            }

            4 -> {
                val owner = arg1 as SaveableStateStore
                val componentActivity = arg3 as RegistryHolder
                val entry = owner.registries
                val key = arg2
                // A key may hold one holder: a new key first drops any saved state under it, then
                // stores the holder and returns a disposable for it; a repeated key returns null
                // and leaves the existing entry in place.
                return if (!entry.contains(key)) {
                    owner.savedStates.remove(key)
                    entry.set(key, componentActivity)
                    RegistryDisposable(owner, key, componentActivity)
                } else {
                    MessageHelper.combine("Key ", key, " was used multiple times ")
                    null
                }
            }

            5 -> {
                val completionExecutor = arg1 as Executor
                val request = arg2 as SignalCredentialStateController
                val callback = arg3 as CredentialManagerCallback<*, *>
                val result = obj as SignalResponse
                return SignalCredentialStateController.c(completionExecutor, request, callback, result)
            }

            6 -> {
                val component = arg1 as SnapshotStateList<listeners.Listener>
                val obj = arg2 as Listener
                val handle = arg3 as Subscriber
                // The listener is added before the disposable is made, so disposing removes that
                // same listener.
                component.add(obj)
                return RemovalDisposable(handle, obj, component)
            }

            7 -> {
                val owner = arg1 as LifecycleOwner
                val scope = arg2 as CoroutineScope
                val handle = arg3 as EventHandler
                // The observer is registered first, then wrapped so disposal removes it from the
                // same owner.
                return LifecycleCallbackObserver(scope, 1, handle).also {
                    owner.lifecycle.addObserver(it)
                }.let { observer ->
                    ObserverDisposer(owner, observer)
                }
            }

            else -> {
                val list = arg1 as ListState
                val composer = arg2 as ItemModel
                val paddingValues = arg3 as MutableState
                val scope = obj as LazyListScope
                scope.run {
                    // Emits one header item, then one row per entry, keyed by an ItemKeyFactory
                    // over the same list.
                    item(ComposableLambda(-396605765, true, ItemLambda(10, composer)))
                    val items = list.items
                    // The row count is read once, when this content block runs.
                    val size = items.size
                    items(
                        size,
                        null,
                        ItemKeyFactory(ItemKeys.selector, items),
                        ComposableLambda(-632812321, true, ItemContent(items, paddingValues, list))
                    )
                }
                return Unit
            }
        }
    }
}
