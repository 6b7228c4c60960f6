/*
 * Gives showItemPanel a static name that Java can call; CharacterDetails passes all four arguments
 * through unchanged.
 */
package app.characters

import app.pointer.CharacterInfo
import app.pointer.showItemPanel

/** The filter sheet's option panel as ComposeContentRenderer's restart (its last kind) names it: SelectorScreensKt.showItemPanel. */
object CharacterScreens {
    @JvmStatic
    fun CharacterDetails(info: CharacterInfo, onClear: () -> Unit, composer: y0.q_2, changed: Int) = showItemPanel(info, onClear, composer, changed)
}
