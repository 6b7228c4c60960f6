/*
 * Holds the card pager's selected page index in a state object that starts at page 0.
 */
package app.cards;

import y0.a2_2;

/**
 * The card pager's selected page; PhotoSaveTask id 4 keeps it in step with the pager's current page.
 */
public final class CardPagerState {
    public final a2_2 selectedPage = new a2_2(0);
}
