// Stand-in for com.google.android.gms.common.GoogleApiAvailabilityLight (Play services basement) as a shrunk build
// names it; b = the instance.
package i7;

public class f_2 {
    public static final f_2 b = new f_2();
}
