/*
 * Draws the roll area for one composition pass. It first settles a HeroRollPresentation: the one
 * in valueState if set, otherwise one built from the view model's expression, or from die size and
 * count when there is no expression. Then RollPhase from phaseState, the pending roll and
 * resultState choose a result badge, rolled dice or an animated preview, all drawn through
 * ActionScreenKt2. When W reports nothing to recompose, Z skips the body.
 */
package app.dice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import dice.RollResult;

/**
 * Содержимое области броска: значок результата, раскрытый или итоговый бросок,
 * либо анимированное превью кубиков.
 */
public final class DiceResultContent implements kotlin.jvm.functions.Function3 {

    public final DiceRollViewModel state;
    public final boolean useFallback;
    public final int index;
    public final w.d_2 sizeAnim;
    public final w.d_2 widthAnim;
    public final w.d_2 offsetAnim;
    public final w.d_2 rotationAnim;
    public final w.d_2 alphaAnim;
    public final w.d_2 scaleAnim;
    public final w.d_2 elevationAnim;
    public final style.ColorPalette styleSet;
    public final y0.s1_2 valueState;
    public final y0.s1_2 phaseState;
    public final y0.q1_2 resultIndexState;
    public final y0.s1_2 resultState;

    public DiceResultContent(DiceRollViewModel state, boolean useFallback, int i, w.d_2 sizeAnim, w.d_2 widthAnim, w.d_2 offsetAnim, w.d_2 rotationAnim, w.d_2 alphaAnim, w.d_2 scaleAnim, w.d_2 elevationAnim, style.ColorPalette styleSet, y0.s1_2 valueState, y0.s1_2 phaseState, y0.q1_2 resultIndexState, y0.s1_2 resultState) {
        this.state = state;
        this.useFallback = useFallback;
        this.index = i;
        this.sizeAnim = sizeAnim;
        this.widthAnim = widthAnim;
        this.offsetAnim = offsetAnim;
        this.rotationAnim = rotationAnim;
        this.alphaAnim = alphaAnim;
        this.scaleAnim = scaleAnim;
        this.elevationAnim = elevationAnim;
        this.styleSet = styleSet;
        this.valueState = valueState;
        this.phaseState = phaseState;
        this.resultIndexState = resultIndexState;
        this.resultState = resultState;
    }
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        d0.v_2 scope = (d0.v_2) scopeArg;
        y0.q_2 composer = (y0.q_2) composerArg;
        final int changed = (Integer) changedArg;
        scope.getClass();
        // With changed=16 (bit 0x10 set, bit 0x01 clear), shouldCompose is false and W may skip
        // the pass; any other combination of those two bits makes the body run.
        boolean shouldCompose = (changed & 0x11) != 16;
        int changedBit = changed & 1;
        y0.s_2 composerImpl = (y0.s_2) composer;
        if (composerImpl.W(changedBit, shouldCompose)) {
            y0.x1_2 traceStart = y0.v_2.a;
            y0.o3_2 pendingRoll = state.pendingRoll;
            y0.m3_2 sidesState = state.sides;
            RollResult rollState = (RollResult) pendingRoll.getValue();
            HeroRollPresentation heroRollPresentation = (HeroRollPresentation) valueState.getValue();
            // A preview is built only when valueState holds none; a stored one is used unchanged.
            if (heroRollPresentation == null) {
                dice.DiceExpression diceExpression = state.getResult();
                if (diceExpression == null) {
                    // useFallback lets computeResult supply an expression when getResult has none.
                    // Without it, a missing expression means the dice come from sidesState and
                    // diceCount.
                    if (this.useFallback) {
                        diceExpression = state.computeResult();
                    } else {
                        diceExpression = null;
                    }
                }
                dice.RollMode rollMode = state.getRollMode();
                int dieSides;
                if (diceExpression != null) {
                    final List<dice.DiceGroup> terms = diceExpression.terms;
                    dice.DiceGroup diceTerm = (dice.DiceGroup) y8.i0_2.E(terms);
                    // When the terms yield no term, the die size falls back to sidesState as well.
                    if (diceTerm != null) {
                        dieSides = diceTerm.sides;
                    } else {
                        dieSides = sidesState.f();
                    }
                } else {
                    dieSides = sidesState.f();
                }
                // Only when there is no expression, the size is 20 and the mode is not NORMAL does
                // the two-d20 contest with total 2 and no hidden dice get built.
                if (diceExpression != null || dieSides != 20 || rollMode == dice.RollMode.NORMAL) {
                    List<HeroPreviewDie> list2;
                    if (diceExpression != null) {
                        // Each term expands to count dice of its size, so 2d6 plus 1d8 gives [d6,
                        // d6, d8]. A term with count 0 adds nothing.
                        list2 = new ArrayList<HeroPreviewDie>();
                        Iterator<dice.DiceGroup> iterator = diceExpression.terms.iterator();
                        for (; iterator.hasNext(); ) {
                            dice.DiceGroup diceTerm = iterator.next();
                            int count = diceTerm.count;
                            List<HeroPreviewDie> list = new ArrayList<HeroPreviewDie>(count);

                            for (int n = 0; n < count; n++) {
                                list.add(new HeroPreviewDie(diceTerm.sides, null, false, 4, null));
                            }

                            y8.d0_2.p(list2, list);
                        }
                    } else {
                        // With no expression, diceCount(state) dice of dieSides are shown; for
                        // example, 3 and 6 give three d6.
                        int count = ActionScreenKt2.diceCount(state);
                        List<HeroPreviewDie> list = new ArrayList<HeroPreviewDie>(count);

                        for (int n = 0; n < count; n++) {
                            list.add(new HeroPreviewDie(dieSides, null, false, 4, null));
                        }
                        list2 = list;
                    }
                    int i = list2.size();
                    RollMode kind;
                    // The total picks the layout: 0 or 1 gives SINGLE, 2 to 4 gives STACK, and 5
                    // or more gives MANY. Here RollMode is this package's type, not dice.RollMode.
                    if (i == 0) {
                        kind = RollMode.SINGLE;
                    } else if (i <= 1) {
                        kind = RollMode.SINGLE;
                    } else if (i <= 4) {
                        kind = RollMode.STACK;
                    } else {
                        kind = RollMode.MANY;
                    }
                    int hiddenCount;
                    List<HeroPreviewDie> dice;
                    // Only MANY shows the list passed through y8.i0_2.Z(list2, 10). Other kinds
                    // show every die, so their hiddenCount is total minus list size, which is 0.
                    if (kind == RollMode.MANY) {
                        dice = y8.i0_2.Z(list2, 10);
                    } else {
                        dice = list2;
                    }
                    if (kind == RollMode.MANY) {
                        hiddenCount = i - y8.i0_2.Z(list2, 10).size();
                    } else {
                        hiddenCount = i - list2.size();
                    }
                    // Clamps hiddenCount so the presentation never receives a negative count.
                    if (hiddenCount < 0) {
                        hiddenCount = 0;
                    }

                    heroRollPresentation = new HeroRollPresentation(kind, dice, i, hiddenCount, null, 16, null);
                } else {
                    final List<HeroPreviewDie> dice = y8.y_2.h(new HeroPreviewDie[]{new HeroPreviewDie(20, null, false, 4, null), new HeroPreviewDie(20, null, false, 4, null)});
                    heroRollPresentation = new HeroRollPresentation(RollMode.D20_CONTEST, dice, 2, 0, null, 24, null);
                }
            }
            final float width;
            final float offset;
            final float rotation;
            final float alpha;
            final float scale;
            final float elevation;
            // The badge check comes first, so a RESULT-phase roll that showsResultBadge accepts is
            // drawn only as a badge, coloured by resultBadgeColor and given index and
            // resultIndexState's value.
            if (((RollPhase) phaseState.getValue()) == RollPhase.RESULT && rollState != null && ActionScreenKt2.showsResultBadge(rollState)) {
                r1.y_2 badgeColor;
                int resultIndex;
                composerImpl.f0(-1165560047);
                resultIndex = ((y0.m3_2) resultIndexState).f();
                badgeColor = ActionScreenKt2.resultBadgeColor(rollState);
                ActionScreenKt2.ResultBadge(index, resultIndex, badgeColor, composerImpl, 0);
                composerImpl.q(false);
            } else if ((RollPhase) phaseState.getValue() == RollPhase.REVEAL && (RollResult) resultState.getValue() != null) {
                composerImpl.f0(-1165237306);
                rollState = (RollResult) resultState.getValue();
                rollState.getClass();
                ActionScreenKt2.RolledDice(rollState, ((Number) sizeAnim.d()).floatValue(), composerImpl, 0);
                composerImpl.q(false);
            } else if (((RollPhase) phaseState.getValue()) == RollPhase.RESULT && rollState != null) {
                composerImpl.f0(-1164978394);
                ActionScreenKt2.RolledDice(rollState, 1.0f, composerImpl, 48);
                composerImpl.q(false);
            } else {
                composerImpl.f0(-1164783156);
                width = ((Number) widthAnim.d()).floatValue();
                offset = ((Number) offsetAnim.d()).floatValue();
                rotation = ((Number) rotationAnim.d()).floatValue();
                alpha = ((Number) alphaAnim.d()).floatValue();
                scale = ((Number) scaleAnim.d()).floatValue();
                elevation = ((Number) elevationAnim.d()).floatValue();
                ActionScreenKt2.AnimatedPreview(heroRollPresentation, width, offset, rotation, alpha, scale, elevation, styleSet.primaryColor(), styleSet.secondaryColor(), composerImpl, 0);
                composerImpl.q(false);
            }
            y0.x1_2 traceEnd = y0.v_2.a;
        } else {
            // Skipping keeps the previously composed content for this pass.
            composerImpl.Z();
        }
        return x8.n0_2.a;
    }
}
