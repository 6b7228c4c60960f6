/*
 * Holds one shared instance and one static composable holder. Both are created once, when the
 * class is initialised.
 */
package pointer;

import app.ui.actions.ActionBarContent;

/**
 * A screen's shared snackbar content, built once when the class loads (DiceSectionContent's other
 * kinds show it in their snackbar host): the app's snackbar, as ActionBarContent kind 14 draws it.
 */
public final class PointerComposables {
    public static final PointerComposables INSTANCE = new PointerComposables();
    /**
     * Built once and reused by every caller, so all callers share this one content object.
     */
    public static final g1.c_2 pointerIcon = new g1.c_2(-1785240957, false, new ActionBarContent(14));
}
