// Stand-in for androidx.lifecycle.LiveData as a shrunk build names it (lifecycle-livedata is not on the class
// path): a = the data lock, f = the pending posted value (k when none), h(value) = setValue.
package androidx.lifecycle;

public class g0_2 {
    public static final Object k = new Object();

    public final Object a = new Object();
    public volatile Object f = k;
    private volatile Object value = k;

    /**
     * Only stores the value, unlike LiveData's setValue, which throws off the main thread and
     * notifies active observers.
     */
    public void h(Object newValue) {
        value = newValue;
    }

    public Object getValue() {
        return value == k ? null : value;
    }
}
