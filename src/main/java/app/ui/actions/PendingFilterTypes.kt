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
