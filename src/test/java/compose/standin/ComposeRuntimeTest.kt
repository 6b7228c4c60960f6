package compose.standin

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The stand-in runtime's rules: remembered values survive recomposition, a state write recomposes, effects run once per key. */
class ComposeRuntimeTest {

    @Test
    fun rememberedStateSurvivesAndWriteRecomposes() {
        val seen = ArrayList<Any>()
        val composition = ComposeHost.compose({
            val count = remember { mutableStateOf(0) }
            seen.add(count)
            emit("Button", mapOf("text" to "n=${count.value}", "onClick" to { count.value = count.value + 1 }))
        })
        val button = composition.root.children.single()
        button.invoke("onClick")
        ComposeHost.recomposeIfNeeded()
        assertEquals("n=1", composition.root.children.single().text)
        assertSame(seen.first(), seen.last())
        assertEquals(2, seen.size)
        composition.dispose()
    }

    @Test
    fun effectsRunOncePerKeyAndEndWithTheirGroup() {
        val key = mutableStateOf(1)
        val shown = mutableStateOf(true)
        var launched = 0
        var disposed = 0
        val composition = ComposeHost.compose({
            if (shown.value) {
                val k = key.value
                LaunchedEffect(k) { launched++ }
                DisposableEffect(k) { onDispose { disposed++ } }
            }
            emit("Text", mapOf("text" to "key=${key.value}"))
        })
        assertEquals(1, launched)
        composition.content = composition.content
        ComposeHost.recomposeIfNeeded()
        assertEquals(1, launched)
        key.value = 2
        ComposeHost.recomposeIfNeeded()
        assertEquals(2, launched)
        assertEquals(1, disposed)
        shown.value = false
        ComposeHost.recomposeIfNeeded()
        assertEquals(2, disposed)
        assertEquals("key=2", composition.root.children.single().text)
        composition.dispose()
    }

    @Test
    fun compiledGroupsKeepSlotsByKey() {
        val flag = mutableStateOf(false)
        val made = ArrayList<Any?>()
        val content: (Any?, Any?) -> Any? = { c, _ ->
            val composer = c as y0.s_2
            if (flag.value) { composer.f0(11); composer.q(false) }
            composer.f0(22)
            var v = composer.R()
            if (v === y0.p_2.a) { v = Any(); composer.q0(v) }
            made.add(v)
            composer.j0()
            if (composer.S) composer.k { UiNode("Row") } else composer.t0()
            composer.q(true)
            composer.q(false)
            Unit
        }
        // a composable lambda passes Kotlin's function-type cast with its block's arity
        val composition = ComposeHost.compose(g1.c_2(7, true, content) as (Any?, Any?) -> Any?)
        flag.value = true
        ComposeHost.recomposeIfNeeded()
        assertSame(made[0], made[1])
        assertEquals("Row", composition.root.children.single().kind)
        composition.dispose()
    }

    @Test
    fun providedLocalIsReadInsideItsContentOnly() {
        val local = staticCompositionLocalOf { "default" }
        val composition = ComposeHost.compose({
            CompositionLocalProvider(local provides "provided") { emit("Text", mapOf("text" to local.current)) }
            emit("Text", mapOf("text" to local.current))
        })
        assertEquals(listOf("provided", "default"), composition.root.children.map { it.text })
        composition.dispose()
    }
}
