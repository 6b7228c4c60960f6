// Stand-in for Play services app set's parcel helper class (a shrunk build's name), whose static the copied
// binder code touches before reading or writing (marker; no other use).
package app.appset;

public final class ParcelHelper {
    public static final int marker = 0;
}
