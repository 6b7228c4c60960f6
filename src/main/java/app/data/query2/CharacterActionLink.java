/*
 * Immutable pair of a character id and an action name; equals, hashCode and toString all use both
 * fields, so two links are equal exactly when both fields match.
 */
package app.data.query2;

public final class CharacterActionLink {
    public final long characterId;
    public final String actionName;

    public CharacterActionLink(long characterId, String actionName) {
        this.characterId = characterId;
        this.actionName = actionName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The cast is safe because instanceof is checked first; actionName is never null-checked,
        // so a link built with a null name throws NullPointerException here.
        return other instanceof CharacterActionLink && characterId == ((CharacterActionLink) other).characterId && actionName.equals(((CharacterActionLink) other).actionName);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(characterId);
        // Example: for characterId 5 and name "x", the result is "x".hashCode() + 5 * 31.
        return actionName.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        return "CharacterActionLink(characterId=" + characterId + ", actionName=" + this.actionName + ")";
    }
}
