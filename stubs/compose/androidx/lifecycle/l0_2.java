// Stand-in for core's LocusIdCompat.Api29Impl as a shrunk build names it (androidx.lifecycle.l0_2): a(id) makes the
// platform LocusId.
package androidx.lifecycle;

public final class l0_2 {
    private l0_2() {}

    public static android.content.LocusId a(String id) { return new android.content.LocusId(id); }
}
