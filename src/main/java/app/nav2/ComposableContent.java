/*
 * Renders one of four composable bodies, chosen by the kind fixed at construction, as a
 * four-argument function whose third argument is the composer. Kinds 0 and 1 draw the shared
 * app-bar and dialog contents held in RouteComposables, which in turn wraps these two kinds as its
 * nav-bar and sheet contents. Kind 2 draws a loading skeleton card under a skip check. Any other
 * kind draws an onboarding page picked by the integer second argument. Each branch returns Unit.
 */
package app.nav2;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import app.ui.actions2.ComposableHolderB;
import app.ui.actions2.LoadingSkeletons;

import app.onboarding.OnboardingKt;
import app.onboarding.OnboardingPage;
import onboarding.OnboardingScope;

import runtime.Composer2;
import runtime.ComposerConstants;
import runtime.ComposerImpl;
import runtime.CompositionKey;

public final class ComposableContent implements Function4 {
    public final int kind;

    public ComposableContent(int i) {
        this.kind = i;
    }

    @Override // functions.ComposableFunction4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((Number) obj4).intValue();
                RouteComposables routeComposables = RouteComposables.INSTANCE;
                CompositionKey compositionKey = ComposerConstants.key;
                ContentRenderer.render(RouteComposables.appBarContent, (Composer2) obj3, 6);
                return unit;
            case 1:
                ((Number) obj4).intValue();
                RouteComposables routeComposables2 = RouteComposables.INSTANCE;
                CompositionKey compositionKey2 = ComposerConstants.key;
                ContentRenderer.render(RouteComposables.dialogContent, (Composer2) obj3, 6);
                return unit;
            case 2:
                ((Number) obj2).intValue();
                ComposableHolderB composableHolderB = ComposableHolderB.INSTANCE;
                int intValue = (Integer) obj4;
                ComposerImpl composerImpl = (ComposerImpl) ((Composer2) obj3);
                // Only this branch reads the fourth argument as change flags and masks them with
                // 0x81 against 128. When shouldExecute returns false, the skeleton is not drawn
                // again and the group is skipped.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 0x81) != 128)) {
                    CompositionKey compositionKey3 = ComposerConstants.key;
                    LoadingSkeletons.SkeletonCharacterCard(null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                ((Number) obj4).intValue();
                OnboardingScope onboardingScope = OnboardingScope.INSTANCE;
                CompositionKey compositionKey4 = ComposerConstants.key;
                OnboardingKt.PageContent((OnboardingPage) OnboardingKt.onboardingPages.get(((Integer) obj2).intValue()), (Composer2) obj3, 0);
                return unit;
        }
    }
}
