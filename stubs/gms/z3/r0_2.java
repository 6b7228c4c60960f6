// Stand-in for androidx.core.view.ViewCompat's static state as a shrunk build names it: a = the per-view map.
package z3;

import java.util.WeakHashMap;

public final class r0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
