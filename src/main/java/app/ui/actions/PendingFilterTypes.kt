package app.ui.actions

/**
 * What SettingsContent2 builds its overlay's content from (ScreenLambda kind 0), while app/ui/actions/ScreenLambda.kt is
 * not in the build (it waits on dice's DiceComposables, LabelContent, IndexedAction, ThemedContent). SettingsContent2
 * imports it as ScreenLambda for now; nothing on the settings screen opens that overlay yet. When ScreenLambda.kt is in,
 * drop that import line and this class.
 */
class PendingScreenLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) :
    Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {}
}

/**
 * The caption, card and overlay that SettingsContent2 draws its sections with (ContentRenderer's static Label, Section,
 * Overlay), while app/ui/actions/ContentRenderer.java is not in the build (its other kinds wait on ActionTextKt,
 * TitleBarKt, features' SelectorScreensKt and BattleScreenKt). SettingsContent2 imports it as ContentRenderer for now;
 * when ContentRenderer.java is in, drop that import line and this object.
 */
object PendingContentRenderer {
    fun Label(text: String) = settingsLabel(text)
    fun Section(content: Any?) = settingsSection(content)
    fun Overlay(visible: Boolean, onDismiss: () -> Unit, shade: androidx.compose.ui.graphics.Color, content: Any?) =
        settingsOverlay(visible, onDismiss, shade, content)
}
