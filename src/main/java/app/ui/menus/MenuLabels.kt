// The menus' shared button label (app.ui.actions2.CharacterScreenLambda kind 7): "Отмена".
package app.ui.menus

object MenuLabels {
    /**
     * Created once, on first access to MenuLabels, and shared by every caller.
     */
    @JvmField val dismissLabel = g1.c_2(-95237617, false, app.ui.actions.ActionBarContent(20))
}
