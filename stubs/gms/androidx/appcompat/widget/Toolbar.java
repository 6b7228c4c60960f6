// Stand-in for androidx.appcompat.widget.Toolbar (appcompat is not on the class path): u() = showOverflowMenu,
// which has no overflow menu to show here.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

public class Toolbar extends ViewGroup {
    public Toolbar(Context context) {
        super(context);
    }

    public boolean u() {
        return false;
    }

    /**
     * Lays out nothing, unlike appcompat's Toolbar, which positions its child views.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
