package app.dice;

import app.common.SharedContentLambda;
import app.ui.util.Dimension;

/**
 * Footer content created once at class load and reused across compositions.
 */
public final class FooterComposables {
    public static final FooterComposables instance = new FooterComposables();
    public static final Dimension footerDivider;
    public static final Dimension footerSpacer;

    static {
        SharedContentLambda dividerContent = new SharedContentLambda(11);
        footerDivider = new Dimension(1225111890, false, dividerContent);
        ScreenContentLambda spacerContent = new ScreenContentLambda(3);
        footerSpacer = new Dimension(1330185703, false, spacerContent);
    }
}
