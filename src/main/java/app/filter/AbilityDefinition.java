/*
 * Holds one ability as a short label, a full label and a function that reads its score, and gives
 * it value equality over all three fields.
 */
package app.filter;

import kotlin.jvm.functions.Function1;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.h_2;

public final class AbilityDefinition {
    public final String shortLabel;
    public final String fullLabel;
    public final Function1 scoreOf;

    /**
     * All three arguments must be non-null, because equals, hashCode and toString call methods on
     * each field.
     */
    public AbilityDefinition(String shortLabel, String fullLabel, Function1 scoreOf) {
        this.shortLabel = shortLabel;
        this.fullLabel = fullLabel;
        this.scoreOf = scoreOf;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AbilityDefinition)) return false;
        AbilityDefinition abilityDefinition = (AbilityDefinition) other;
        // The result depends on scoreOf's own equals, so two definitions with equal labels can
        // still differ.
        return this.shortLabel.equals(abilityDefinition.shortLabel)
                && this.fullLabel.equals(abilityDefinition.fullLabel)
                && this.scoreOf.equals(abilityDefinition.scoreOf);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so the hash changes whenever any of them does.
        return this.scoreOf.hashCode()
                + h_2.b(this.shortLabel.hashCode() * 31, 31, this.fullLabel);
    }

    @Override
    public final String toString() {
        return h_2.q(
                        "CharacterAbilityDefinition(shortLabel=", this.shortLabel, ", fullLabel=", this.fullLabel, ", scoreOf=")
                .append(this.scoreOf)
                .append(")")
                .toString();
    }
}
