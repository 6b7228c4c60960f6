// Stands in for kotlinx.coroutines.BuildersKt (B = launch with its defaults mask) (an obfuscated name of a real library).
// The build also put one of the app's own composables here (b, the character editor's level selector, written in
// src/main/java/v4/ActionSource.kt).
@file:Suppress("UNCHECKED_CAST")
package v4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object j {
    /** launch(scope, context, start = DEFAULT, block); [mask] bit 1 = default context. */
    @JvmStatic fun B(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit)

    /** The same launch where Kotlin hands a suspend function (a Function2 once compiled). */
    @JvmStatic @JvmName("launchSuspend")
    fun B(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        B(scope, context, block as Function2<*, *, *>, mask)

    /** (the Compose stand-in's) Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
     *  composer, changed, default) in compiled form */
    @JvmStatic fun c(painter: Any?, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, vararg rest: Any?) =
        composeui.Ui.image(painter, contentDescription, modifier, rest.firstOrNull { it is y0.q_2 })

    /** The app's level selector, [levelSelector] in v4/ActionSource.kt (restart: app.dice.ContentLambda kind 3). */
    @JvmStatic fun b(level: Int, onLevelChange: Function1<*, *>, composer: y0.q_2?, changed: Int) =
        levelSelector(level, onLevelChange as (Int) -> Unit, composer)
}
