/*
 * Implements one two-argument function object whose behaviour is chosen by the integer fixed at
 * construction, with invoke switching on it. Indexes 0 to 23 read the arguments as a Composer and
 * a packed int, and most of them emit one small UI piece: a drag handle bar, an icon, a caption or
 * title, a dialog text or an app bar. These all return Unit. Indexes 24 to 28, and every other
 * index through the default branch, read the arguments as a ProviderState and a value and return a
 * saved form, either a two-element list or a single field. Cases 1 and 9 also fill the static
 * caches in PersonAddIcon and EditIcon on first use.
 */
package app.dice;

import characters.CharacterComposables;
import collections.StringListFactory;
import kotlin.Unit;
import draw.Clipping;
import font.FontWeight;
import functions.ComposableFunction2;
import graphics.Color;
import graphics.ColorSchemeKt;
import graphics.RectangleShapeKt;
import graphics.Shape;
import graphics.SolidColor;
import icons.AddIcon;
import icons.DeleteIcon;
import icons.EditIcon;
import icons.PersonAddIcon;
import icons.RemoveIcon;
import layout.BoxKt;
import layout.PaddingValues;
import layout.Paddings;
import material.AppBar;
import material.ContentColors;
import material.ContentDefaults;
import material.IconKt;
import material.LocalTypography;
import material.TextKt;
import material.ThemeSource;
import mirrored.ArrowBackIcon;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.GroupKey;
import runtime.GroupKeys;
import saving.ProviderState;
import shape.ShapeKt;
import sizes.TextUnitKt;
import style.FloatRange;
import style.LongRange;
import style.StateValue;
import text.LabeledValue;
import text.Mappers;
import text.StyledText;
import text.TextSpec;
import text.ValueSaver;
import theme.ColorPalette;
import theme.ColorValues;
import theme.ColorsCompositionLocals;
import theme.Spacing;
import ui.Modifier;
import ui.ModifierCompanion;
import unit.Dp;
import unit.DpCompanion;
import unit.LongValue;
import vector.ImageVector;
import vector.PathBuilder;
import vector.VectorKt;

/**
 * A single class serves many separate call sites. Each instance carries only its branch number, so
 * one compiled body covers both the composable pieces and the saver conversions.
 */
public final class CharacterScreenLambda implements ComposableFunction2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own cases, and any other
     * value, including a negative one, falls to the default branch that expects a StyledText.Span.
     */
    public final int index;

    /**
     * Stores the branch selector without checking it. An index outside 0 to 28 is accepted here
     * and only changes behaviour when invoke runs the default branch.
     */
    public CharacterScreenLambda(int i) {
        this.index = i;
    }

    /**
     * Both parameters are untyped, and each branch casts them to what it expects. Passing the
     * wrong pair for the stored index fails with a ClassCastException at the cast, for example an
     * Integer where case 26 expects a FloatRange.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        // These three locals are read before the switch even though only some branches use them.
        // The rectangle shape goes to the drag handle cases 0, 3 and 11, the companion goes to the
        // modifier chains in cases 2, 12, 13 and 17, and Unit is the return value of cases 0 to
        // 23.
        Shape rectangleShape = RectangleShapeKt.instance;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Cases 0 to 23 follow one pattern: decode the packed int, then either draw or call
        // skipToGroupEnd. Case 24 onward does no drawing and returns data built from the second
        // argument.
        switch (index) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                DeckComposables deckComposables = DeckComposables.INSTANCE;
                // changed is false only when the low two bits equal binary 10. For example,
                // intValue 2 gives false, while 0, 1 and 3 give true. Together with the lowest bit
                // in flags, it decides whether shouldExecute lets this branch draw.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                // When shouldExecute returns false, the drawing code is bypassed and
                // skipToGroupEnd is called instead. Each composable case pairs the two this way,
                // so exactly one of them runs per invocation.
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    DpCompanion dpCompanion = Dp.Companion;
                    // The value 4 is used twice in the chain below, once as a padding argument and
                    // once for the height. The 32 passed in between sets the other dimension, and
                    // the 8 is the other padding argument. Changing handleHeight therefore changes
                    // both places together.
                    float handleHeight = 4;
                    // Small rounded drag handle bar
                    BoxKt.Box(androidx.compose.foundation.a_2.b(Clipping.clip(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.p(ModifierCompanion.INSTANCE,
                            0.0f, 8, 0.0f, handleHeight, 5), 32), handleHeight), ShapeKt.getRoundedCornerShape(2)),
                            Color.withAlpha(((ColorPalette) composerKt.consume(ColorsCompositionLocals.LocalPalette)).accent(), 0.4f), rectangleShape), composerKt, 0);
                } else {
                    composerKt.skipToGroupEnd();
                }
                // The return value is always Unit for the composable branches, whichever path ran
                // above.
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                DeckComposables deckComposables = DeckComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    ImageVector imageVector = PersonAddIcon.cached;
                    // The icon is built once and cached
                    if (imageVector == null) {
                        DpCompanion dpCompanion = Dp.Companion;
                        // The four 24.0f values give a 24-unit square. Every coordinate in the
                        // path below stays inside 0 to 24, up to x = 23 for the body's right edge.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.PersonAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                                96, null);
                        int viewport = VectorKt.defaultViewport;
                        long fillColor = Color.unspecified;
                        SolidColor solidColor = new SolidColor(fillColor, null);
                        int fillType = ColorSchemeKt.nonZero;
                        PathBuilder pathBuilder = new PathBuilder();
                        // First subpath, the head: it starts at (15,12), curves to (19,8), then
                        // reflects through (15,4) and (11,8) back to (15,12). This outlines a
                        // circle of radius 4 centred on (15,8).
                        pathBuilder.moveTo(15.0f, 12.0f);
                        pathBuilder.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                        pathBuilder.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f);
                        pathBuilder.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                        pathBuilder.close();
                        // Second subpath, the plus sign: it starts at (6,10), goes up to y=7, left
                        // to x=4, down to y=10 and left to x=1. It then traces the arms back
                        // around to (6,10), giving a cross 2 units thick centred near (5,11).
                        pathBuilder.moveTo(6.0f, 10.0f);
                        pathBuilder.lineTo(6.0f, 7.0f);
                        pathBuilder.lineTo(4.0f, 7.0f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.lineTo(1.0f, 10.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(3.0f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(-3.0f);
                        pathBuilder.horizontalLineToRelative(3.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.lineTo(6.0f, 10.0f);
                        pathBuilder.close();
                        // Third subpath, the shoulders: it starts at (15,14), curves out to
                        // (7,18), drops to y=20, runs 16 units right to x=23, rises back to y=18
                        // and curves back to (15,14).
                        pathBuilder.moveTo(15.0f, 14.0f);
                        pathBuilder.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                        pathBuilder.close();
                        // All three subpaths go into one path with a single fill and the fill type
                        // read above. Overlapping or separate shapes are resolved by that fill
                        // rule rather than by separate layers.
                        ImageVector.Builder.addPath(builder, pathBuilder.nodes, solidColor, fillType);
                        imageVector = builder.build();
                        // The built vector is stored in the static field, so later invocations
                        // skip the whole path construction. A null field is the only case that
                        // triggers a rebuild.
                        PersonAddIcon.cached = imageVector;
                    }
                    // The palette is read from the composition local on each run, so the tint
                    // follows the current theme while the cached vector stays the same. The label
                    // "Персонаж" means "Character".
                    IconKt.icon(imageVector, "Персонаж", null,
                            ((ColorPalette) composerKt.consume(ColorsCompositionLocals.LocalPalette)).primaryText(), composerKt, 48, 4);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                DeckComposables deckComposables = DeckComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    // The modifier gets the shared Spacing horizontal and vertical values, so this
                    // caption lines up with other spaced elements.
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, Spacing.horizontalSpace, Spacing.verticalSpace);
                    TextSpec captionStyle = ((ThemeSource) composerKt.consume(LocalTypography.local)).captionStyle;
                    // Draws the caption "Homebrew" in the theme's primary text colour using the
                    // typography caption style read just above.
                    TextKt.text("Homebrew", paddedModifier, ((ColorPalette) composerKt.consume(ColorsCompositionLocals.LocalPalette)).primaryText(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            captionStyle, composerKt, 54, 0, 65528);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                FooterComposables footerComposables = FooterComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                // Same drag handle bar as case 0, reached through a different index.
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    DpCompanion dpCompanion = Dp.Companion;
                    float handleHeight = 4;
                    // Small rounded drag handle bar
                    BoxKt.Box(androidx.compose.foundation.a_2.b(Clipping.clip(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.p(ModifierCompanion.INSTANCE,
                            0.0f, 8, 0.0f, handleHeight, 5), 32), handleHeight), ShapeKt.getRoundedCornerShape(2)),
                            Color.withAlpha(((ColorPalette) composerKt.consume(ColorsCompositionLocals.LocalPalette)).accent(), 0.4f), rectangleShape), composerKt, 0);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ListComposables listComposables = ListComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    // Delete-confirmation title, "Delete character?". The same text reappears in
                    // case 19.
                    TextKt.text("Удалить персонажа?",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerKt, 6, 0, 131070);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ListComposables listComposables = ListComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ListComposables listComposables = ListComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    // Back arrow labelled "Назад" ("Back"). 0L is passed where case 7 passes a
                    // palette colour, and the final argument is 12 here instead of 4.
                    IconKt.icon(ArrowBackIcon.get(), "Назад", null, 0L, composerKt, 48, 12);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ListComposables listComposables = ListComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    // Delete icon labelled "Удалить" ("Delete"), tinted with the palette accent
                    // read at draw time.
                    IconKt.icon(DeleteIcon.get(), "Удалить", null,
                            ((ColorPalette) composerKt.consume(ColorsCompositionLocals.LocalPalette)).accent(), composerKt, 48, 4);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ListComposables listComposables = ListComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    // The text "d20" at 14 sp, Medium weight, in the secondary text colour. Font
                    // size and weight are set directly rather than through a typography style.
                    long sp = TextUnitKt.getSp(14);
                    FontWeight fontWeight = FontWeight.Medium;
                    TextKt.text("d20", null, ((ColorPalette) composerKt.consume(ColorsCompositionLocals.LocalPalette)).secondaryText(), sp, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
                            composerKt, 199686, 0, 131026);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ListComposables listComposables = ListComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    ImageVector imageVector = EditIcon.cached;
                    // The icon is built once and cached
                    if (imageVector == null) {
                        DpCompanion dpCompanion = Dp.Companion;
                        // The Edit icon uses the same 24-unit square as the PersonAdd icon, and
                        // its coordinates also stay between 0 and 24.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96,
                                null);
                        int viewport = VectorKt.defaultViewport;
                        long fillColor = Color.unspecified;
                        SolidColor solidColor = new SolidColor(fillColor, null);
                        int fillType = ColorSchemeKt.nonZero;
                        PathBuilder pathBuilder = new PathBuilder();
                        // Pencil body: it starts at (3,17.25), drops to y=21, moves right 3.75 to
                        // (6.75,21), and runs diagonally to (17.81,9.94). It then steps back 3.75
                        // on both axes to (14.06,6.19) and closes at the start, forming a slanted
                        // strip.
                        pathBuilder.moveTo(3.0f, 17.25f);
                        pathBuilder.verticalLineTo(21.0f);
                        pathBuilder.horizontalLineToRelative(3.75f);
                        pathBuilder.lineTo(17.81f, 9.94f);
                        pathBuilder.lineToRelative(-3.75f, -3.75f);
                        pathBuilder.lineTo(3.0f, 17.25f);
                        pathBuilder.close();
                        // Pencil tip cap: it starts at (20.71,7.04) and rounds two corners with
                        // short curves, joined by a -2.34 diagonal. Two 1.83 diagonals with a 3.75
                        // step between them bring it back to the start.
                        pathBuilder.moveTo(20.71f, 7.04f);
                        pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.lineToRelative(-2.34f, -2.34f);
                        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.lineToRelative(-1.83f, 1.83f);
                        pathBuilder.lineToRelative(3.75f, 3.75f);
                        pathBuilder.lineToRelative(1.83f, -1.83f);
                        pathBuilder.close();
                        ImageVector.Builder.addPath(builder, pathBuilder.nodes, solidColor, fillType);
                        imageVector = builder.build();
                        // As with PersonAddIcon, this vector is built only while the static field
                        // is null.
                        EditIcon.cached = imageVector;
                    }
                    // Edit icon labelled "Редактировать" ("Edit"), tinted with the primary text
                    // colour from the current palette.
                    IconKt.icon(imageVector, "Редактировать",
                            null, ((ColorPalette) composerKt.consume(ColorsCompositionLocals.LocalPalette)).primaryText(), composerKt, 48, 4);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ListComposables listComposables = ListComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    // Add icon labelled "Добавить" ("Add"), called with the same trailing values
                    // as the back arrow in case 6.
                    IconKt.icon(AddIcon.get(), "Добавить", null, 0L, composerKt, 48, 12);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                DiceComposables diceComposables = DiceComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    DpCompanion dpCompanion = Dp.Companion;
                    // Same drag handle bar as cases 0 and 3.
                    float handleHeight = 4;
                    // Small rounded drag handle bar
                    BoxKt.Box(androidx.compose.foundation.a_2.b(Clipping.clip(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.p(ModifierCompanion.INSTANCE,
                            0.0f, 8, 0.0f, handleHeight, 5), 32), handleHeight), ShapeKt.getRoundedCornerShape(2)),
                            Color.withAlpha(((ColorPalette) composerKt.consume(ColorsCompositionLocals.LocalPalette)).accent(), 0.4f), rectangleShape), composerKt, 0);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                DiceComposables diceComposables = DiceComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    // The increase button icon, labelled "Увеличить количество" ("Increase
                    // count"). It is sized with 16 through the modifier call and uses the same
                    // trailing values as the decrease icon in case 17.
                    ImageVector imageVector = AddIcon.get();
                    DpCompanion dpCompanion = Dp.Companion;
                    IconKt.icon(imageVector,
                            "Увеличить количество",
                            androidx.compose.foundation.layout.d_2.l(modifierCompanion, 16), 0L, composerKt, 432, 8);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                DiceComposables diceComposables = DiceComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    ImageVector imageVector = DeleteIcon.get();
                    // Unlike the other icons, this one takes its tint from the fixed
                    // ColorValues.danger instead of the theme palette. Its label "Убрать весь
                    // стак" means "Remove the whole stack".
                    long danger = ColorValues.danger;
                    DpCompanion dpCompanion = Dp.Companion;
                    IconKt.icon(imageVector,
                            "Убрать весь стак",
                            androidx.compose.foundation.layout.d_2.l(modifierCompanion, 16), danger, composerKt, 3504, 0);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                DiceComposables diceComposables = DiceComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    // Dialog title "Очистить историю?" ("Clear history?"), paired with the body
                    // text in case 15.
                    TextKt.text("Очистить историю?",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerKt, 6, 0, 131070);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                DiceComposables diceComposables = DiceComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    // Dialog body stating that all saved rolls will be deleted.
                    TextKt.text("Все сохранённые броски будут удалены.",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerKt, 6, 0, 131070);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                DiceComposables diceComposables = DiceComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    // Delete icon reused for clearing history, labelled "Очистить историю" ("Clear
                    // history"), with 0L passed for the tint.
                    IconKt.icon(DeleteIcon.get(),
                            "Очистить историю",
                            null, 0L, composerKt, 48, 12);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                DiceComposables diceComposables = DiceComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    // Decrease button, the mirror of case 12 with the remove icon and the label
                    // "Уменьшить количество" ("Decrease count").
                    ImageVector imageVector = RemoveIcon.get();
                    DpCompanion dpCompanion = Dp.Companion;
                    IconKt.icon(imageVector,
                            "Уменьшить количество",
                            androidx.compose.foundation.layout.d_2.l(modifierCompanion, 16), 0L, composerKt, 432, 8);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                CharacterComposables characterComposables = CharacterComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                CharacterComposables characterComposables = CharacterComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    // Same "Delete character?" text as case 4, reached through this index.
                    TextKt.text("Удалить персонажа?",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerKt, 6, 0, 131070);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                CharacterComposables characterComposables = CharacterComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    // Screen title "Персонажи" ("Characters"). The typography title style sets the
                    // font, and the secondary text colour from the palette overrides its colour.
                    TextSpec titleStyle = ((ThemeSource) composerKt.consume(LocalTypography.local)).titleStyle;
                    TextKt.text("Персонажи", null,
                            ((ColorPalette) composerKt.consume(ColorsCompositionLocals.LocalPalette)).secondaryText(), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerKt, 6, 0,
                            65530);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                CharacterComposables characterComposables = CharacterComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    float alpha = ContentDefaults.alpha;
                    // The content colours are built from Color.transparent, so the app bar below
                    // draws no background of its own over whatever sits behind it.
                    ContentColors colors = ContentDefaults.colors(Color.transparent, composerKt);
                    DpCompanion dpCompanion = Dp.Companion;
                    PaddingValues padding = Paddings.all(0);
                    // Renders the app bar with the shared CharacterComposables.barContent, a
                    // height value of 48 and zero padding on all sides from Paddings.all(0).
                    AppBar.render(CharacterComposables.barContent, null, null, null, 48, padding, colors, composerKt, 24582, 142);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                CharacterComposables characterComposables = CharacterComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    // Title of the copy dialog, "Создать копию персонажа?" ("Create a copy of the
                    // character?").
                    TextKt.text("Создать копию персонажа?",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerKt, 6, 0, 131070);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                CharacterComposables characterComposables = CharacterComposables.INSTANCE;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(flags, changed)) {
                    GroupKey groupKey = GroupKeys.invocation;
                    // Body of the copy dialog, listing what gets copied: profile, photo, actions,
                    // notes, items and contacts.
                    TextKt.text("Будут скопированы анкета, фото, действия, заметки, предметы и контакты.",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerKt, 6, 0, 131070);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                // Saves a LabeledValue as a two-element list: the label stays as it is in slot 0,
                // and the value is converted in slot 1.
                Object[] objArr = new Object[2];
                ProviderState providerState = (ProviderState) obj;
                LabeledValue labeledValue = (LabeledValue) obj2;
                objArr[0] = labeledValue.label;
                // Only the value goes through Mappers.save with the string saver and the given
                // ProviderState. The order of the two slots is what any restoring code must read
                // back.
                objArr[1] = Mappers.save(labeledValue.value, Mappers.stringSaver, providerState);
                return StringListFactory.listOf(objArr);
            }
            case 25: {
                ProviderState providerState = (ProviderState) obj;
                // Returns the wrapped value directly, with no list and no saver, so the saved form
                // is whatever type the StateValue holds.
                return ((StateValue) obj2).value;
            }
            case 26: {
                ProviderState providerState = (ProviderState) obj;
                // Saves a FloatRange as [start, end]. For a range of 0.0 to 1.0 the result is a
                // list holding 0.0f and then 1.0f, both boxed as Float.
                Float[] bounds = new Float[2];
                FloatRange floatRange = (FloatRange) obj2;
                bounds[0] = floatRange.start;
                bounds[1] = floatRange.end;
                return StringListFactory.listOf(bounds);
            }
            case 27: {
                Object[] objArr = new Object[2];
                ProviderState providerState = (ProviderState) obj;
                LongRange longRange = (LongRange) obj2;
                // Each end of the LongRange is wrapped in a LongValue and passed through the same
                // unitSaver. The result is a list of the saved start followed by the saved end.
                long start = longRange.start;
                LongValue longValue = new LongValue(start);
                ValueSaver unitSaver = Mappers.unitSaver;
                objArr[0] = Mappers.save(longValue, unitSaver, providerState);
                long end = longRange.end;
                objArr[1] = Mappers.save(new LongValue(end), unitSaver, providerState);
                return StringListFactory.listOf(objArr);
            }
            case 28: {
                ProviderState providerState = (ProviderState) obj;
                // Returns only the numeric weight of the FontWeight as its saved form.
                return ((FontWeight) obj2).weight;
            }
            // Reached for index 29 and for every value outside 0 to 28, so only a StyledText.Span
            // argument works here. Any other type fails at the cast.
            default: {
                Object[] objArr = new Object[2];
                ProviderState providerState = (ProviderState) obj;
                StyledText.Span span = (StyledText.Span) obj2;
                objArr[0] = span.label;
                // Mirrors case 24 but converts the span's value with the float saver. It returns
                // [label, saved value] in that order.
                objArr[1] = Mappers.save(span.value, Mappers.floatSaver, providerState);
                return StringListFactory.listOf(objArr);
            }
        }
    }
}
