// The panels' shared button labels (app.ui.actions2.CharacterScreenLambda kind 8 and its last): "Отмена" and "Закрыть".
package app.ui.panels

object PanelLabels {
    @JvmField val dismissLabel = g1.c_2(603911472, false, app.ui.actions.ActionBarContent(20))
    /**
     * The same instance as FormLabels.closeLabel, not a copy, so both names read one object.
     */
    @JvmField val closeLabel = app.ui.forms.FormLabels.closeLabel
}
