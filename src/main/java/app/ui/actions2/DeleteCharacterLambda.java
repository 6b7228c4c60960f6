/*
 * Binds one CharacterEntity to one of two content variants. Variant 0 delegates to
 * CharacterCardView.characterCard. Variant 1 emits a line of text that contains the character's
 * name. The constructor that is called decides the variant: the two-argument form sets 0 and the
 * one-argument form sets 1.
 */
package app.ui.actions2;

import com.zaltetec.app.data.model.CharacterEntity;

public final class DeleteCharacterLambda implements kotlin.jvm.functions.Function2 {
    // 0 renders the character card, 1 renders the delete confirmation text
    public final int $variant;
    public final CharacterEntity $character;

    /**
     * The int argument only selects this overload. Whatever its value, the variant is 0.
     */
    public DeleteCharacterLambda(CharacterEntity characterEntity, int i) {
        this.$variant = 0;
        this.$character = characterEntity;
    }

    public DeleteCharacterLambda(CharacterEntity characterEntity) {
        this.$variant = 1;
        this.$character = characterEntity;
    }

    public final void invoke(y0.q_2 composer, int i) {
        CharacterEntity character = this.$character;
        switch (this.$variant) {
            case 0: {
                // The card variant hands the composer and y0.b0_2.t(1) straight to characterCard,
                // with no W check here.
                CharacterCardView.characterCard(character, composer, y0.b0_2.t(1));
                break;
            }
            default: {
                // Here the low two bits of i are compared with 2. If the W check fails, Z is
                // called and no text is emitted.
                boolean shouldCompose = (i & 3) != 2;
                y0.s_2 composerImpl = (y0.s_2) composer;
                if (composerImpl.W(i & 1, shouldCompose)) {
                    y0.x1_2 unused = y0.v_2.a;
                    // The name is joined between two fixed pieces by t.p0_2.j. A null name is
                    // passed to that call unchanged.
                    v0.x6_2.b(t.p0_2.j("\u041f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u00ab", character.getName(),
                            "\u00bb \u0438 \u0432\u0441\u0435 \u0435\u0433\u043e \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u0431\u0443\u0434\u0443\u0442 \u0443\u0434\u0430\u043b\u0435\u043d\u044b."),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.Z();
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((y0.q_2) obj, ((Number) obj2).intValue());
        return x8.n0_2.a;
    }
}
