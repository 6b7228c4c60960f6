/*
 * Holds the action pager's selected page index in a state object that starts at page 0.
 */
package app.actionpages;

import y0.a2_2;

/**
 * The action pager's selected page; PhotoSaveTask id 9 keeps it in step with the pager's current page.
 */
public final class ActionPagerState {
    public final a2_2 selectedPage = new a2_2(0);
}
