/*
 * Checks that NavRegistrar.registerScreen adds exactly one destination to the graph. The
 * destination keeps the route pattern unchanged and holds the very same content object, compared
 * by identity.
 */
package app.nav

import app.config.h0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class NavRegistrarTest {
    @Test
    fun registeredScreenBecomesADestinationWithItsContent() {
        val graph = h0_2("home", null)
        val content = g1.c_2(1, true, { _: Any?, _: Any?, _: Any?, _: Any? -> Unit })
        NavRegistrar.registerScreen(graph, "character/{id}", emptyList<Any>(), content, 0)
        val destination = graph.destinations.single()
        assertEquals("character/{id}", destination.route)
        assertSame(content, destination.content)
    }
}
