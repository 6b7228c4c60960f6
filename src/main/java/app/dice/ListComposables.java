package app.dice;

import app.common.SharedContentLambda;
import app.ui.util.Dimension;

/**
 * More shared content, created once at class load; each content index is paired with its own fixed
 * key.
 */
public final class ListComposables {
    public static final ListComposables instance = new ListComposables();
    public static final Dimension sharedContent12;
    public static final Dimension sharedContent13;
    public static final Dimension screenContent4;
    public static final Dimension screenContent5;
    public static final Dimension screenContent6;
    public static final Dimension screenContent7;
    public static final Dimension screenContent8;
    public static final Dimension screenContent9;
    public static final Dimension sharedContent14;
    public static final Dimension screenContent10;

    static {
        SharedContentLambda shared12 = new SharedContentLambda(12);
        sharedContent12 = new Dimension(2024428159, false, shared12);
        SharedContentLambda shared13 = new SharedContentLambda(13);
        sharedContent13 = new Dimension(1169888701, false, shared13);
        ScreenContentLambda screen4 = new ScreenContentLambda(4);
        screenContent4 = new Dimension(869130584, false, screen4);
        ScreenContentLambda screen5 = new ScreenContentLambda(5);
        screenContent5 = new Dimension(-640702263, false, screen5);
        ScreenContentLambda screen6 = new ScreenContentLambda(6);
        screenContent6 = new Dimension(559269194, false, screen6);
        ScreenContentLambda screen7 = new ScreenContentLambda(7);
        screenContent7 = new Dimension(32614875, false, screen7);
        ScreenContentLambda screen8 = new ScreenContentLambda(8);
        screenContent8 = new Dimension(-916535278, false, screen8);
        ScreenContentLambda screen9 = new ScreenContentLambda(9);
        screenContent9 = new Dimension(180782611, false, screen9);
        SharedContentLambda shared14 = new SharedContentLambda(14);
        sharedContent14 = new Dimension(-1289215140, false, shared14);
        ScreenContentLambda screen10 = new ScreenContentLambda(10);
        screenContent10 = new Dimension(940846866, false, screen10);
    }
}
