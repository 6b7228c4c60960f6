// Stand-in for androidx.core.widget.AutoScrollHelper as a shrunk build names it: c = the target view, a = its
// scroller, o = animating, m = needs reset, n = needs cancel; g() = can the target scroll, f(dy) = scroll it.
package e4;

import android.view.View;

public abstract class b_2 {
    public final View c;
    public final a_2 a = new a_2();
    public boolean o;
    public boolean m;
    public boolean n;

    protected b_2(View target) {
        this.c = target;
    }

    public abstract boolean g();

    public abstract void f(int deltaY);
}
