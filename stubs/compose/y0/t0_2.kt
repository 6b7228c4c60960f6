// Stand-in for Compose's LaunchedEffect in the shrunk build (y0.t0_2): c = two keys, d = one key; the block is
// the compiled suspend lambda (CoroutineScope, Continuation).
@file:Suppress("UNCHECKED_CAST")
package y0

import androidx.compose.runtime.launchedEffect
import kotlinx.coroutines.CoroutineScope

object t0_2 {
    @JvmStatic fun d(key: Any?, block: Function2<*, *, *>, composer: q_2) =
        launchedEffect(composer, arrayOf(key), block as suspend CoroutineScope.() -> Unit)

    @JvmStatic fun c(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: q_2) =
        launchedEffect(composer, arrayOf(key1, key2), block as suspend CoroutineScope.() -> Unit)
}
