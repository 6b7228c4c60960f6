// Stand-in for com.google.android.gms.appset.AppSetIdInfo (Play services app set): the app set ID and its scope.
package h7;

public final class a_2 {
    public final String id;
    public final int scope;

    public a_2(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
