// The list dialogs' shared button labels (app.ui.actions2.CharacterScreenLambda kinds 1 and 2 show them on their
// dismiss buttons): "Отмена", ActionBarContent's compiled label.
package app.ui.lists

import app.ui.actions.ActionBarContent

object ListLabels {
    /**
     * Each object builds its label once, on first load, from ActionBarContent kind 20 or 25,
     * passing a different number to g1.c_2.
     */
    @JvmField val dismissLabel = g1.c_2(-1840228703, false, ActionBarContent(20))
}

object ListDialogLabels {
    @JvmField val dismissLabel = g1.c_2(1474503261, false, ActionBarContent(25))
}
