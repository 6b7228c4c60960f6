/*
 * Exposes ListComposables.rarityLabel as a static field named labelContent.
 */
package app.card.ui

/** The homebrew editor's back button content (ComposeContentLambda kind 11): the top bar's back icon. */
object CreatureLambdas {
    @JvmField val labelContent = app.dice.ListComposables.rarityLabel
}
