/*
 * A stateless singleton ActionSource for the detail route: every DetailRoute equals every other,
 * all share one constant hash and each prints as Detail.
 */
package app.dice;

public final class DetailRoute implements ActionSource {

    public static final DetailRoute INSTANCE = new DetailRoute();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1319317823;
    }

    @Override
    public final String toString() {
        return "Detail";
    }
}
