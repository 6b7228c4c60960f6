/*
 * Roll display phases; DiceResultContent checks REVEAL and RESULT, and otherwise previews.
 */
package app.dice;

public enum RollPhase {
    PREVIEW,
    REVEAL,
    RESULT;

    private RollPhase() {
    }
}
