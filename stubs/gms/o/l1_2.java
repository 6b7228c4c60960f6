// Stand-in for an appcompat widget as a shrunk build names it: l = its pending runnable, cleared before its
// drawable state is refreshed.
package o;

import android.content.Context;
import android.view.View;

public class l1_2 extends View {
    public Runnable l;

    public l1_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
