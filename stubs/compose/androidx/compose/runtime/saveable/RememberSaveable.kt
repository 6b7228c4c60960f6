// Stand-in for Compose's rememberSaveable: the stand-in has no process death to survive, so it remembers like
// remember (kept per call site).
package androidx.compose.runtime.saveable

import androidx.compose.runtime.rememberIn

/**
 * saver and key are ignored and nothing is saved, unlike Compose.
 */
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Any? = null, key: String? = null, init: () -> T): T =
    rememberIn(init, inputs)
