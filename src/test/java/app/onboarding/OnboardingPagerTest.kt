/*
 * Renders OnboardingPager in the test compose host and clicks "Далее" one time fewer than there
 * are pages, which must land on the last page. There "Пропустить" is gone, and "Начать" calls the
 * finish callback exactly once. Each click is followed by draining the main looper and
 * recomposing, so the page change shows in the tree.
 */
package app.onboarding

import android.os.Looper
import compose.standin.ComposeHost
import compose.standin.UiNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingPagerTest {

    /**
     * A button is any node with an onClick handler that contains a node with exactly this text, so
     * the clickable container is found even when the label is a child.
     */
    private fun UiNode.button(label: String) = find { n -> n["onClick"] != null && n.find { it.text == label } != null }

    /** "Далее" walks the pages; on the last page "Начать" (and no "Пропустить") finishes onboarding. */
    @Test
    fun nextWalksThePagesAndStartFinishes() {
        var finished = 0
        val composition = ComposeHost.compose({ c: Any?, _: Any? -> OnboardingPager({ finished++ }, c, 0) })
        val root = composition.root
        assertNotNull(root.find { it.text == OnboardingKt.onboardingPages[0].title })
        repeat(OnboardingKt.onboardingPages.size - 1) {
            root.button("Далее")!!.invoke("onClick")
            shadowOf(Looper.getMainLooper()).idle()
            ComposeHost.recomposeIfNeeded()
        }
        assertNotNull(root.find { it.text == OnboardingKt.onboardingPages.last().title })
        assertNull(root.button("Пропустить"))
        root.button("Начать")!!.invoke("onClick")
        assertEquals(1, finished)
        composition.dispose()
    }
}
