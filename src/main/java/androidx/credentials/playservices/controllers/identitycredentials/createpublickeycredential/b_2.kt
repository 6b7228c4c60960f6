/*
 * Handles two single-argument callbacks chosen by kind, using four captured values whose meaning
 * depends on the kind. Kind 7 sets the roll mode and resets the roll display. Any other kind fills
 * the list scope with one CharacterListItem entry per character.
 */
package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential

import app.pointer.CharacterListItem

/**
 * Kind 8: the "Доступно персонажу" picker's list (CharacterSelectionScreen), a CharacterListItem row per character.
 * Kind 7: the roller's advantage selector (ContentLambda case 2): the chosen mode toggles against normal and the shown
 * roll resets (phase, the shown dice, the revealed roll).
 */
class b_2(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val kind: Int) :
    (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        if (kind == 7) {
            val viewModel = first as app.dice.DiceRollViewModel
            // Picking the mode that mode already holds sets NORMAL; any other pick becomes the new
            // rollMode.
            viewModel.rollMode = if (viewModel.mode == scope) app.dice.model.RollMode.NORMAL else scope as app.dice.model.RollMode
            // The reset runs after every pick, including one that returns to NORMAL.
            app.dice.ActionScreenKt2.resetAnimation(viewModel, second as y0.s1_2, third as y0.s1_2, fourth as y0.s1_2)
            return Unit
        }
        val characters = first as List<*>
        (scope as f0.j).e(characters.size, null, null, CharacterListItem(characters, second as Long?, third as l9.l_2))
        return Unit
    }
}
