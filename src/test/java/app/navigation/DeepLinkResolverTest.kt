/*
 * Checks that DeepLinkResolver matches a path against the graph's deep-link pattern. "character/7"
 * fills the id argument with the string "7", while "dice" matches nothing and yields null. The
 * graph is injected by replacing graphFlow with an already evaluated lazy.
 */
package app.navigation

import app.config.c0_2
import app.config.e0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkResolverTest {
    @Test
    fun route_matching_the_deep_link_yields_its_arguments() {
        val resolver = DeepLinkResolver(e0_2())
        resolver.graphFlow = lazyOf(c0_2("android-app://androidx.navigation/character/{id}"))
        assertEquals("7", resolver.resolveDeepLink("character/7")!!.b!!.getString("id"))
        assertNull(resolver.resolveDeepLink("dice"))
    }
}
