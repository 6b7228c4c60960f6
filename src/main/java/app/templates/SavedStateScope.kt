// The name ComposeContentRenderer kind 8 (the homebrew_create/{templateId} route) calls the homebrew editor by.
package app.templates

object SavedStateScope {
    /**
     * Forwards every argument unchanged to ShowProfileScreen; the composer must be a y0.q_2, or
     * the cast throws ClassCastException.
     */
    @JvmStatic
    fun TemplateScreen(actionId: Long?, templateId: Long?, onDone: () -> Unit, onBack: () -> Unit, viewModel: app.card.ui.CreatureViewModel?,
                       composer: Any?, changed: Int) = app.savedstate.ShowProfileScreen(actionId, templateId, onDone, onBack, viewModel, composer as y0.q_2, changed)
}
