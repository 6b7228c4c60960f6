// The name ComposeContentRenderer kind 8 (the homebrew_create/{templateId} route) calls the homebrew editor by.
package app.templates

import app.card.ui.HomebrewEditor

object SavedStateScope {
    @JvmStatic
    fun TemplateScreen(actionId: Long?, templateId: Long?, onDone: () -> Unit, onBack: () -> Unit, viewModel: app.card.ui.CreatureViewModel?,
                       composer: Any?, changed: Int) = HomebrewEditor(actionId, templateId, onDone, onBack, viewModel, composer, changed)
}
