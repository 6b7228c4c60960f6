// Stand-in for com.google.android.gms.tasks.OnCompleteListener as a shrunk build names it: j() = onComplete.
package l8;

public interface d_2 {
    void j();
}
