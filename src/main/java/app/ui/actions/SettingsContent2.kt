/*
 * Lays out a vertically scrollable settings screen as a fixed sequence of labelled sections
 * (About, Account, Data, Appearance, Feedback) separated by uniform gaps, followed by an overlay.
 * The class holds every dependency the sections need and hands each section only its subset when
 * it builds that section's content lambda. Four MutableState<Boolean> fields pass straight
 * through: derivedStateOf goes to the account section, FocusRequester is the overlay's visibility,
 * and formFactor and debugLabel become the two states of the overlay's two-button panel.
 */
package app.ui.actions

import android.content.Context

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler

import feedback.FeedbackProvider
import app.ui.character.ScopeHolder
import app.ui.character.AppColors
import app.ui.character.ColorPalette
import app.ui.character.Spacing

import kotlinx.coroutines.CoroutineScope

class SettingsContent2(
    val theme: ColorPalette,
    val settings: ActionRepository,
    val context: Context,
    val settingsStore: UriHandler,
    val haptics: FeedbackProvider,
    val dice: CoroutineScope,
    val gems: ScopeHolder,
    val locale: SnackbarHostState,
    val derivedStateOf: MutableState<Boolean>,
    val FocusRequester: MutableState<Boolean>,
    val formFactor: MutableState<Boolean>,
    val debugLabel: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The (changed and 3) != 2 test lets the body be skipped only when changed has the pattern
        // 2 in its low two bits; then skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val horizontalPadding = Spacing.md
            // Horizontal padding comes before verticalScroll, so it stays fixed while the content
            // scrolls.
            Column(
                modifier = Modifier.fillMaxSize()
                    .padding(horizontal = horizontalPadding)
                    .verticalScroll(rememberScrollState(), enabled = true)
            ) {
                // There is a small top gap before the first label. Every later section is preceded
                // by the larger sectionGap.
                Spacer(modifier = Modifier.height(Spacing.sm))
                ContentRenderer.Label("О приложении")
                // The About section gets settingsStore and context, together with theme and
                // settings, with selector 0.
                ContentRenderer.Section(
                    rememberComposableLambda(
                        -35065618,
                        true,
                        SectionContent(theme, settings, context, settingsStore, 0)
                    )
                )
                val sectionGap = Spacing.lg
                Spacer(modifier = Modifier.height(sectionGap))
                ContentRenderer.Label("Аккаунт")
                // Only the account section receives gems and derivedStateOf.
                ContentRenderer.Section(
                    rememberComposableLambda(
                        -1041486939,
                        true,
                        AccountContent(settings, context, theme, gems, locale, dice, derivedStateOf, haptics)
                    )
                )
                Spacer(modifier = Modifier.height(sectionGap))
                ContentRenderer.Label("Данные")
                // The data section gets haptics, dice and locale with selector 0.
                ContentRenderer.Section(
                    rememberComposableLambda(
                        -1552499098,
                        true,
                        DataContent(settings, theme, haptics, dice, locale, 0)
                    )
                )
                Spacer(modifier = Modifier.height(sectionGap))
                ContentRenderer.Label("Внешний вид")
                // This SectionContent call has four arguments and no selector, a different
                // constructor from the About section.
                ContentRenderer.Section(
                    rememberComposableLambda(
                        -2063511257,
                        true,
                        SectionContent(theme, settings, haptics, context)
                    )
                )
                Spacer(modifier = Modifier.height(sectionGap))
                ContentRenderer.Label("Обратная связь")
                // The feedback section needs only the theme and settingsStore.
                ContentRenderer.Section(
                    rememberComposableLambda(
                        1720443880,
                        true,
                        FeedbackContent(theme, 0, settingsStore)
                    )
                )
                Spacer(modifier = Modifier.height(sectionGap))
                val overlayVisible = FocusRequester
                // remember with no keys keeps one dismiss action, built on the overlay state with
                // selector 6.
                val onDismiss = remember { StateAction(6, overlayVisible) }
                // The overlay is always composed. Passing overlayVisible.value here makes the
                // screen recompose when that state flips. The scrim is shade at 80% alpha.
                ContentRenderer.Overlay(
                    overlayVisible.value,
                    onDismiss,
                    AppColors.shade.copy(alpha = 0.8f),
                    rememberComposableLambda(
                        -971649764,
                        true,
                        ScreenLambda(theme, formFactor, debugLabel, 0)
                    )
                )
                // The closing spacer reuses the horizontal padding as bottom space.
                Spacer(modifier = Modifier.height(horizontalPadding))
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
