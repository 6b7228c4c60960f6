package app.encoding;

/**
 * The type DefaultDelegate.instance is shared as; it declares nothing its callers use.
 */
public interface Delegate {
}
