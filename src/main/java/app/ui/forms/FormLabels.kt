// The forms' shared button labels (app.ui.actions2.CharacterScreenLambda kinds 4 and 5): "Отмена" and "Закрыть".
package app.ui.forms

import app.ui.actions.ActionBarContent

object FormLabels {
    @JvmField val dismissLabel = g1.c_2(-732511806, false, ActionBarContent(20))
    @JvmField val closeLabel = g1.c_2(1927445402, false) { _: Any?, composer: Any?, changed: Any? ->
        val impl = composer as y0.s_2
        // Text is drawn only when W returns true for these flags, otherwise Z is called. The
        // second argument is false for changed 16 and true for 0 or 17.
        if (impl.W((changed as Int) and 1, (changed and 0x11) != 16)) {
            v0.x6_2.b("Закрыть", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 131070)
        } else {
            impl.Z()
        }
        Unit
    }
}
