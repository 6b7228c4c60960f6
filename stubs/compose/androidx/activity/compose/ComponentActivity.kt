// Stand-in for androidx.activity:activity-compose: setContent composes the root into the UiNode tree that
// compose.standin.ComposeHost keeps (the console device reads it); BackHandler registers with the activity's
// OnBackPressedDispatcher while composed; rememberLauncherForActivityResult registers a launcher.
@file:JvmName("ComponentActivityKt")
@file:Suppress("UNCHECKED_CAST")
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import compose.standin.ComposeHost
import compose.standin.Composition

/** The activity composing (its OnBackPressedDispatcher and result registry serve BackHandler and launchers). */
val LocalActivity: ProvidableCompositionLocal<ComponentActivity?> = staticCompositionLocalOf { null }

private fun ComponentActivity.startComposition(content: Any) {
    val activity = this
    androidx.compose.ui.platform.UiHost.context = activity
    val root: Function0<Unit> = {
        androidx.compose.runtime.CompositionLocalProvider(
            LocalActivity provides activity,
            androidx.compose.ui.platform.LocalContext provides activity,
        ) {
            val body = content
            if (body is Function0<*>) body.invoke()
            else (body as Function2<Any?, Any?, Any?>).invoke(compose.standin.Compose.composer, 1)
        }
    }
    // Each call composes a new tree and parent is never used; androidx setContent reuses a
    // ComposeView already set and composes under parent.
    val composition: Composition = ComposeHost.compose(root)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) composition.dispose()
    })
}

/** Idiomatic form: `setContent { App() }`. */
fun ComponentActivity.setContent(parent: Any? = null, content: @Composable () -> Unit) = startComposition(content)

/** Compiled form: the content is a composable lambda (composer, changed). */
@JvmName("setContentCompiled")
fun ComponentActivity.setContent(parent: Any?, content: Function2<*, *, *>) = startComposition(content)

/** The compiled call of the shrunk build: `a(activity, parent, content)`. */
fun a(activity: ComponentActivity, parent: Any?, content: Function2<*, *, *>) = activity.startComposition(content)

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val current = rememberUpdatedState(onBack)
    val callback = remember {
        object : OnBackPressedCallback(enabled) { override fun handleOnBackPressed() = current.value() }
    }
    callback.isEnabled = enabled
    val activity = LocalActivity.current
    DisposableEffect(activity) {
        // With no activity provided nothing is registered; androidx BackHandler throws when no
        // OnBackPressedDispatcherOwner is provided.
        activity?.onBackPressedDispatcher?.addCallback(callback)
        onDispose { callback.remove() }
    }
}

class ManagedActivityResultLauncher<I, O>(private val start: (I) -> Unit, private val resultContract: ActivityResultContract<I, O>) :
    ActivityResultLauncher<I>(), c.p_2 {
    override val contract: ActivityResultContract<I, *> get() = resultContract
    @Suppress("UNCHECKED_CAST")
    override fun a(input: Any?) = launch(input as I)
    /**
     * options are dropped here; androidx passes them on to the registered launcher.
     */
    override fun launch(input: I, options: androidx.core.app.ActivityOptionsCompat?) = start(input)
    /**
     * Does nothing here; androidx's unregister throws UnsupportedOperationException.
     */
    override fun unregister() {}
}

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val current = rememberUpdatedState(onResult)
    val key = remember { java.util.UUID.randomUUID().toString() }
    val registry = (LocalActivity.current as ActivityResultRegistryOwner?)?.activityResultRegistry
    val holder = remember { app.ui.character.LauncherHolder() }
    // The effect body is the first commit's app/ui/character/ContentLambda kind 0 (it registers into the holder).
    // Callers usually make the contract anew on each composition: keyed by the contract's class.
    if (registry != null) DisposableEffect(registry, key, contract.javaClass) {
        app.ui.character.ContentLambda(holder, registry, key, contract, current, 0).invoke(this) as DisposableEffectResult
    }
    // A launch before registration does nothing here; androidx throws IllegalStateException.
    return remember(holder) { ManagedActivityResultLauncher({ input: I -> holder.launcher?.launch(input) }, contract) }
}
