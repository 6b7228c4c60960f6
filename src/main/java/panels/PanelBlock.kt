// The homebrew editor's top bar (kind 2) and ShowChipGroup's restart (kind 1) under the name app/savedstate/AppUtilsKt.kt
// uses: the first commit's app.ui.ScreenContent.
package panels

/**
 * PanelBlock and ScreenContent name one and the same class.
 */
typealias PanelBlock = app.ui.ScreenContent
