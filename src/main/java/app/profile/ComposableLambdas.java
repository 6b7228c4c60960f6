/*
 * Static holder for fifteen shared content objects. Fourteen are built once in the static
 * initializer, each pairing a fixed integer key and a false flag with an ActionBarContent or
 * TypedMapper carrying its own selector number. The fifteenth, labelContent, points at a field of
 * ListComposables. Callers read the fields directly, such as ToggleButtonContent using
 * composableLambda1. Any read of a static member triggers class initialization, so every field is
 * set before it can be seen.
 */
package app.profile;

import app.mapping.TypedMapper;

import app.ui.actions.ActionBarContent;

public final class ComposableLambdas {
    /**
     * Single shared instance; it has no instance fields, so callers only touch it to reach the
     * statics.
     */
    public static final ComposableLambdas INSTANCE = new ComposableLambdas();
    /**
     * Each of the fourteen numbered fields is assigned exactly once, in the static block below,
     * and never reassigned because it is final.
     */
    public static final g1.c_2 composableLambda1;
    public static final g1.c_2 composableLambda2;
    public static final g1.c_2 composableLambda3;
    public static final g1.c_2 composableLambda4;
    public static final g1.c_2 composableLambda5;
    public static final g1.c_2 composableLambda6;
    public static final g1.c_2 composableLambda7;
    public static final g1.c_2 composableLambda8;
    public static final g1.c_2 composableLambda9;
    public static final g1.c_2 composableLambda10;
    public static final g1.c_2 composableLambda11;
    public static final g1.c_2 composableLambda12;
    public static final g1.c_2 composableLambda13;
    public static final g1.c_2 composableLambda14;
    /** The top bar's back icon (ComposeContentRenderer kind 3, ComposeContentLambda's back button): ListComposables' slot. */
    public static final g1.c_2 labelContent = app.dice.ListComposables.rarityLabel;

    /** rememberComposableLambda(key, block) under the name ColumnContentLambda calls it by. */
    public static g1.c_2 composableLambda(int key, Object block, y0.q_2 composer) {
        return g1.d_2.e(key, block, composer);
    }

    static {
        // Runs once at class load, before any read of the numbered fields, so none of them can be
        // observed as null from outside.
        ActionBarContent actionBarContent = new ActionBarContent(26);
        composableLambda1 = new g1.c_2(-497377583, false, actionBarContent);
        ActionBarContent actionBarContent2 = new ActionBarContent(29);
        composableLambda2 = new g1.c_2(151215187, false, actionBarContent2);
        // Selector numbers are not in field order. TypedMapper 25 to 28 go to fields 3 to 6, and
        // 19 to 24 go to fields 7, 8 and 11 to 14. ActionBarContent 26, 29, 27 and 28 go to fields
        // 1, 2, 9 and 10.
        TypedMapper typedMapper = new TypedMapper(25);
        composableLambda3 = new g1.c_2(-865533288, false, typedMapper);
        TypedMapper typedMapper2 = new TypedMapper(26);
        composableLambda4 = new g1.c_2(1606246745, false, typedMapper2);
        TypedMapper typedMapper3 = new TypedMapper(27);
        composableLambda5 = new g1.c_2(-1189368858, false, typedMapper3);
        TypedMapper typedMapper4 = new TypedMapper(28);
        composableLambda6 = new g1.c_2(-61058405, false, typedMapper4);
        TypedMapper typedMapper5 = new TypedMapper(19);
        composableLambda7 = new g1.c_2(83270614, false, typedMapper5);
        TypedMapper typedMapper6 = new TypedMapper(20);
        composableLambda8 = new g1.c_2(-830667680, false, typedMapper6);
        ActionBarContent actionBarContent3 = new ActionBarContent(27);
        composableLambda9 = new g1.c_2(539115569, false, actionBarContent3);
        ActionBarContent actionBarContent4 = new ActionBarContent(28);
        composableLambda10 = new g1.c_2(-1892675064, false, actionBarContent4);
        TypedMapper typedMapper7 = new TypedMapper(21);
        composableLambda11 = new g1.c_2(-1180584218, false, typedMapper7);
        TypedMapper typedMapper8 = new TypedMapper(22);
        composableLambda12 = new g1.c_2(759028526, false, typedMapper8);
        TypedMapper typedMapper9 = new TypedMapper(23);
        composableLambda13 = new g1.c_2(-851752905, false, typedMapper9);
        TypedMapper typedMapper10 = new TypedMapper(24);
        composableLambda14 = new g1.c_2(-30532173, false, typedMapper10);
    }
}
