/*
 * Two constants, CLASS and RACE, with no fields or behavior.
 */
package app.profile;

public enum CharacterType {
    CLASS,
    RACE
}
