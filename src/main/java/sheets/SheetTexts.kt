/*
 * Re-exports three FilterComposables lambdas as untyped fields so the homebrew editor's dialogs
 * can reach them here; callers must cast them before invoking.
 */
package sheets

import app.card.ui.FilterComposables

/**
 * The homebrew editor's dialog texts, the first commit's composable lambdas in
 * app/card/ui/FilterComposables.java: the leave dialog's title (lambdaG, "Выйти без сохранения?") and
 * text (lambdaH, "Изменения будут потеряны"), the delete dialog's title (lambdaK, "Удалить действие?").
 */
object SheetTexts {
    @JvmField val leaveIcon: Any = FilterComposables.lambdaG
    @JvmField val leaveTitle: Any = FilterComposables.lambdaH
    @JvmField val deleteIcon: Any = FilterComposables.lambdaK
}
