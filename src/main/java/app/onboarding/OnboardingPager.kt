// The app's onboarding: the pages shown on a first start, one page's content, and the pager with its
// "Пропустить" / "Далее" / "Начать" buttons; the last two finish it (the caller marks onboarding completed).
package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.ui.character.LocalAppColors
import app.ui.character.Spacing
import kotlinx.coroutines.launch

/** One onboarding page: a title and what it explains. */
data class OnboardingPage(val title: String, val description: String)

object OnboardingKt {
    /**
     * Four fixed pages. The pager count and the last index both come from this list, so adding a
     * page needs no other change.
     */
    @JvmField
    val onboardingPages: List<OnboardingPage> = listOf(
        OnboardingPage("Персонажи", "Создавайте персонажей и держите их действия под рукой."),
        OnboardingPage("Библиотека", "Ищите действия и заклинания, фильтруйте их и отмечайте избранное."),
        OnboardingPage("Свои действия", "Создавайте собственные действия в редакторе."),
        OnboardingPage("Кубики", "Бросайте кубики прямо из карточки действия."),
    )

    /** Shows one page (compiled-form call: the composer and changed flags are the running composition's). */
    @JvmStatic
    fun PageContent(page: OnboardingPage, composer: Any?, changed: Int) {
        // Colours come from the composition local, so the page follows whatever palette the app
        // root provides.
        val colors = LocalAppColors.current
        Column(Modifier.fillMaxWidth().padding(Spacing.large)) {
            Text(page.title, color = colors.textPrimary, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(Spacing.medium))
            Text(page.description, color = colors.textSecondary)
        }
    }

    /**
     * The same page content under the name OnboardingScreen. It adds nothing to PageContent.
     */
    @JvmStatic
    fun OnboardingScreen(page: OnboardingPage, composer: Any?, changed: Int) = PageContent(page, composer, changed)

    /** The onboarding pages one after another; skipping or starting on the last page calls [onFinish]. */
    @JvmStatic
    fun OnboardingPager(onFinish: () -> Unit, composer: Any?, changed: Int) {
        val pages = OnboardingKt.onboardingPages
        // pageCount is a lambda, so the pager reads the size when it needs it. With four pages the
        // last index is 3.
        val pagerState = rememberPagerState(pageCount = { pages.size })
        // The "Далее" button launches the animated scroll in this scope, because
        // animateScrollToPage suspends and a click handler cannot.
        val scope = rememberCoroutineScope()
        // Recomputed on every recomposition from currentPage, so the buttons change once
        // currentPage reaches the last index.
        val isLast = pagerState.currentPage == pages.lastIndex
        Column(Modifier.fillMaxWidth()) {
            // Each page is given the outer composer and changed 0.
            HorizontalPager(pagerState) { page -> OnboardingKt.PageContent(pages[page], composer, 0) }
            Row(Modifier.fillMaxWidth().padding(Spacing.medium)) {
                // "Пропустить" shows only before the last page, where "Начать" already finishes.
                if (!isLast) {
                    TextButton(onClick = onFinish) { Text("Пропустить") }
                }
                // Example: on page 1 of 0..3 the button reads "Далее" and scrolls to page 2. On
                // page 3 it reads "Начать" and calls onFinish.
                Button(onClick = {
                    if (isLast) onFinish() else scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                }) { Text(if (isLast) "Начать" else "Далее") }
            }
        }
    }
}

/** The onboarding pager (the app root calls it so). */
fun OnboardingPager(onFinish: () -> Unit, composer: Any?, changed: Int) = OnboardingKt.OnboardingPager(onFinish, composer, changed)


