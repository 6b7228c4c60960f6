/*
 * Immutable pair of two int resource ids with value equality, so two instances holding the same
 * ids compare equal and hash alike.
 */
package app.dice;

public final class DiceArtResources {
    public final int faceResId;
    public final int genericResId;

    public DiceArtResources(int i, int i2) {
        this.faceResId = i;
        this.genericResId = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiceArtResources)) {
            return false;
        }
        DiceArtResources diceArtResources = (DiceArtResources) obj;
        return this.faceResId == diceArtResources.faceResId && this.genericResId == diceArtResources.genericResId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so ids 1 and 2 hash to 1 * 31 + 2 = 33, while 2
        // and 1 give 63.
        return (Integer.hashCode(this.faceResId) * 31) + Integer.hashCode(this.genericResId);
    }

    @Override
    public final String toString() {
        return t.p0_2.g(this.faceResId, this.genericResId, "DiceArtResources(faceResId=", ", genericResId=", ")");
    }
}
