/*
 * Shared single instance of a Delegate implementation that declares no members.
 */
package app.encoding;

public final class DefaultDelegate implements Delegate {
    public static final DefaultDelegate instance = new DefaultDelegate();
}
