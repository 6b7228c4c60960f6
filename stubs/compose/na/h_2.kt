// Stand-in for Compose's ScopeMap helpers in the shrunk build (na.h_2): K removes one value of a key, L removes a
// scope; B is Int.sp in its compiled (packed TextUnit) form. The stand-in keeps no scope maps (it recomposes from the root), so these only act on MutableMaps.
package na

import androidx.compose.ui.unit.sp

object h_2 {
    /** value.sp in its compiled (packed TextUnit) form. */
    @JvmStatic fun B(value: Int): Long = value.sp.packedValue

    /** (UI developer) LazyColumn in compiled form (changed, default, arrangement, contentPadding, state, ..., modifier,
     *  content, ..., composer, ...): composes every item of the content. */
    @JvmStatic fun c(vararg args: Any?) = composeui.LazyCompiled.column(*args)

    /** (UI developer) the app's theme by a dark flag in compiled form: [content] in the dark or the light palette. */
    @JvmStatic fun e(dark: Boolean, content: Function2<*, *, *>, composer: Any?, changed: Int) =
        theme.ColorsCompositionLocals.AppTheme(if (dark) "dark" else "light", content, composer, changed)

    @JvmStatic fun K(map: Any?, key: Any?, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        ((map as? MutableMap<Any?, Any?>)?.get(key) as? MutableCollection<Any?>)?.remove(value)
    }

    @JvmStatic fun L(map: Any?, key: Any?) {
        @Suppress("UNCHECKED_CAST")
        (map as? MutableMap<Any?, Any?>)?.remove(key)
    }

    /** kotlinx-coroutines' callUndeliveredElement: hands an element that was not delivered to its handler; a failure
     *  goes to the coroutine context's exception handler. */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    @JvmStatic fun j(onUndelivered: Function1<Any?, Any?>, element: Any?, continuation: kotlin.coroutines.Continuation<*>) {
        try {
            onUndelivered(element)
        } catch (e: Throwable) {
            kotlinx.coroutines.handleCoroutineException(continuation.context, RuntimeException("Exception in undelivered element handler for $element", e))
        }
    }
}
