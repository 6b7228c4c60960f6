/*
 * Composable content lambda with two layouts chosen by kind. Each constructor fixes kind and how
 * the shared fields are read. Kind 0 draws a character picker for an action: a heading, then
 * either a prompt to create a character (with an optional add entry) or one clickable card for
 * each character in charactersState. Kind 1 wraps a u6.PaddedCharacterList in x9.f0_2.a and
 * applies the incoming d0.e2_2 padding to the modifier. In both kinds drawing happens only when W
 * returns true; otherwise Z() is called, and Unit is returned either way.
 */
package app.dice;

import com.zaltetec.app.data.model.CharacterEntity;

import java.util.List;

import v0.d7_2;
import v0.e7_2;
import v0.o6_2;
import v0.x6_2;

import y0.x3_2;

public final class CharacterPickerContent implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function0 onAdd;
    /**
     * Holds a Function0 for kind 0 and a u6.ProfileState for kind 1; invoke casts it according to
     * kind, so the two must match.
     */
    public final Object dependency;
    public final x3_2 charactersState;
    public final y0.s1_2 searchState;
    /**
     * Holds an ActionDetailViewModel for kind 0 and a z1.Runnable2 for kind 1.
     */
    public final Object holder;
    public final kotlin.jvm.functions.Function1 onCharacterClick;
    public final x3_2 dialogVisible;
    public final int kind;

    public CharacterPickerContent(kotlin.jvm.functions.Function0 onAdd, kotlin.jvm.functions.Function0 dependency, y0.s1_2 charactersState,
        y0.s1_2 searchState, ActionDetailViewModel holder, kotlin.jvm.functions.Function1 onCharacterClick,
        y0.s1_2 dialogVisible)
    {
        this.kind = 0;
        this.onAdd = onAdd;
        this.dependency = dependency;
        this.charactersState = charactersState;
        this.searchState = searchState;
        this.holder = holder;
        this.onCharacterClick = onCharacterClick;
        this.dialogVisible = dialogVisible;
    }

    /**
     * The parameter order here differs from the kind 0 constructor: callers pass ProfileState
     * first and searchState last.
     */
    public CharacterPickerContent(u6.ProfileState dependency, kotlin.jvm.functions.Function0 onAdd, y0.s1_2 charactersState,
        kotlin.jvm.functions.Function1 onCharacterClick, z1.Runnable2 holder, y0.s1_2 dialogVisible, y0.s1_2 searchState)
    {
        this.kind = 1;

        this.dependency = dependency;
        this.onAdd = onAdd;
        this.charactersState = charactersState;
        this.onCharacterClick = onCharacterClick;
        this.holder = holder;
        this.dialogVisible = dialogVisible;
        this.searchState = searchState;
    }

    @Override
    public final Object invoke(Object modifierRaw, Object composerRaw, Object changedRaw) {
        kotlin.Unit unit;
        k1.q_2 modifier;
        switch (this.kind) {
            default:
                u6.ProfileState profile = (u6.ProfileState) this.dependency;
                z1.Runnable2 backgroundDrawable = (z1.Runnable2) this.holder;
                d0.e2_2 padding = (d0.e2_2) modifierRaw;
                y0.q_2 composer = (y0.q_2) composerRaw;
                int changed = (Integer) changedRaw;

                unit = kotlin.Unit.INSTANCE;
                modifier = k1.q_2.a;

                // getClass() acts as a null check, so a null padding throws NullPointerException
                // before anything is drawn.
                padding.getClass();

                // When changed & 6 is 0, the result of f(padding) decides whether 4 or 2 is added.
                // For example, changed 0 with f true becomes 4; 4 & 19 is 0, not 18, so
                // shouldCompose is true.
                if ((changed & 6) == 0) {
                    changed |= ((y0.s_2)composer).f(padding) ? 4 : 2;
                }

                boolean shouldCompose = (changed & 19) != 18;
                y0.s_2 composerImpl = (y0.s_2) composer;
                if (composerImpl.W(changed & 1, shouldCompose)) {
                    y0.x1_2 node = y0.v_2.a;

                    // The padding is applied to the base modifier through a_2.k. The list content
                    // reuses the constructor's fields, with holder passed as the z1.Runnable2
                    // argument.
                    x9.f0_2.a(androidx.compose.foundation.layout.a_2.k(modifier, padding),
                        g1.d_2.e(-722149087, new u6.PaddedCharacterList(profile,
                                this.onAdd, this.charactersState, this.onCharacterClick, backgroundDrawable,
                                this.dialogVisible, this.searchState), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.Z();
                }
                break;

            case 0:
                kotlin.jvm.functions.Function0 addAction = (kotlin.jvm.functions.Function0) this.dependency;
                ActionDetailViewModel search = (ActionDetailViewModel) this.holder;

                d0.c0_2 root = (d0.c0_2) modifierRaw;
                y0.q_2 composer2 = (y0.q_2) composerRaw;
                int changed2 = (Integer) changedRaw;

                unit = kotlin.Unit.INSTANCE;
                modifier = k1.q_2.a;

                // Null check on the scope argument, which is not used further.
                root.getClass();
                boolean shouldCompose2 = (changed2 & 0x11) != 16;
                y0.s_2 composerImpl2 = (y0.s_2) composer2;
                if (composerImpl2.W(1 & changed2, shouldCompose2)) {
                    y0.x1_2 node = y0.v_2.a;

                    k1.t_2 modifierNew = androidx.compose.foundation.layout.a_2.m(modifier, theme.Spacing.horizontalPadding, theme.Spacing.verticalPadding);

                    x6_2.b("Добавить персонажу", modifierNew, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, ((d7_2) composerImpl2.j(e7_2.a)).g, composerImpl2, 54, 0, 65532);

                    x3_2 comparableValue = this.charactersState;

                    if (((List) comparableValue.getValue()).isEmpty()) {
                        composerImpl2.f0(-1077438797);

                        modifierNew = androidx.compose.foundation.layout.a_2.n(modifier, theme.Spacing.horizontalPadding, 0.0F, 2);

                        x6_2.b("Сначала создайте персонажа", modifierNew, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composerImpl2, 54, 0, 131068);

                        // With onAdd null, only the prompt appears. With onAdd set, an entry built
                        // by l1.t_2.b is added. Its callback is ActionRunner variant 6 over
                        // addAction, onAdd and searchState, and it is cached until addAction or
                        // onAdd changes.
                        if(this.onAdd != null) {
                            composerImpl2.f0(1350723851);

                            boolean addListener = composerImpl2.f(addAction)
                                | composerImpl2.f(this.onAdd);

                            Object addCallback = composerImpl2.R();
                            if(addListener || addCallback == y0.p_2.a) {
                                addCallback = new app.ui.actions.ActionRunner(addAction, this.onAdd, this.searchState, 6);
                                composerImpl2.q0(addCallback);
                            }
                            kotlin.jvm.functions.Function0 addChar = (kotlin.jvm.functions.Function0) addCallback;

                            modifierNew = androidx.compose.foundation.layout.a_2.l(
                                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0F),
                                    theme.Spacing.horizontalPadding);

                            FooterComposables.INSTANCE.getClass();
                            l1.t_2.b(addChar, modifierNew, false, null, null, null, null, null, FooterComposables.footerDivider, composerImpl2, 805306416, 508);

                            composerImpl2.q(false);
                        } else {
                            composerImpl2.f0(-1082473290);
                            composerImpl2.q(false);
                        }

                        composerImpl2.q(false);
                    } else {
                        composerImpl2.f0(-1076937124);

                        composerImpl2.f0(1350734206);

                        // Each element must be a CharacterEntity, or the loop throws
                        // ClassCastException. Every character gets a full-width o6_2.b with the
                        // palette's card colour, a click callback from ActionRunner variant 7 over
                        // the view model, the character and onCharacterClick, and content from
                        // ComposeContentRenderer variant 11.
                        for (CharacterEntity character : (List<CharacterEntity>) comparableValue.getValue()) {
                            y0.x1_2 characterNode = y0.v_2.a;

                            b7.AppColors theme = (b7.AppColors) composerImpl2.j(b7.Palettes.localPalette);

                            final long backgroundColor = theme.cardColor();
                            modifierNew = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);

                            kotlin.jvm.functions.Function1 onCharacterClick = this.onCharacterClick;
                            // The click callback is rebuilt when the view model, that character or
                            // onCharacterClick reports a change.
                            boolean ifGoodFlag = composerImpl2.h(search)
                                | composerImpl2.f(character)
                                | composerImpl2.f(onCharacterClick);

                            Object onClick = composerImpl2.R();
                            if(ifGoodFlag || onClick == y0.p_2.a) {
                                onClick = new app.ui.actions.ActionRunner(search, character, onCharacterClick, 7);
                                composerImpl2.q0(onClick);
                            }

                            o6_2.b((kotlin.jvm.functions.Function0) onClick, modifierNew, false, null, backgroundColor, 0L,
                                    0.0F, 0.0F, null, null, g1.d_2.e(-38385360, new app.ui.actions.ComposeContentRenderer(character, 11, this.dialogVisible), composerImpl2), composerImpl2, 48, 1004);
                        }

                        composerImpl2.q(false);

                        // After the cards, d0.c_2.b receives a modifier built by d_2.f with
                        // horizontalPadding.
                        d0.c_2.b(androidx.compose.foundation.layout.d_2.f(modifier, theme.Spacing.horizontalPadding), composerImpl2);

                        composerImpl2.q(false);
                    }

                    y0.x1_2 endNode = y0.v_2.a;
                } else {
                    composerImpl2.Z();
                }
                break;
        }

        return unit;
    }
}
