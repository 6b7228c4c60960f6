// Stand-in for the shrunk build's precondition helper (Kotlin's require failure): require(message) throws
// IllegalArgumentException.
package preconditions;

public final class Checks {
    private Checks() {}

    public static void require(String message) { throw new IllegalArgumentException(message); }
}
