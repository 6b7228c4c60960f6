// Stand-in for androidx.fragment.app.FragmentManager's logging switch as a shrunk build names it:
// F(level) = FragmentManager.isLoggingEnabled(level).
package androidx.fragment.app;

public final class b1_2 {
    public static boolean F(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
