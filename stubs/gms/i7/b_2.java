// Stand-in for com.google.android.gms.common.ConnectionResult (Play services basement) as a shrunk build names it.
package i7;

public final class b_2 {
    public final int statusCode;

    public b_2(int statusCode) {
        this.statusCode = statusCode;
    }
}
