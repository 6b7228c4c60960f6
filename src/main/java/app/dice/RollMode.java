/*
 * Lists the four roll modes: single, stack, many and a d20 contest.
 */
package app.dice;

public enum RollMode {
    SINGLE,
    STACK,
    MANY,
    D20_CONTEST
}
