// Stand-in for a Play services options object (a shrunk build's name) that app.parcel.EmptyInstanceHolder keeps
// a shared instance of, built with a null argument.
package app.parcel;

public final class EmptyInstance {
    public final String value;

    public EmptyInstance(String value) {
        this.value = value;
    }
}
