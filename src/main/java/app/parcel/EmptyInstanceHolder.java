/*
 * Holds one shared EmptyInstance built with null.
 */
package app.parcel;

public abstract class EmptyInstanceHolder {
    public static final EmptyInstance defaultInstance = new EmptyInstance(null);
}
