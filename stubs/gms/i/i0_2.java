// Stand-in for androidx.appcompat.app.ToolbarActionBar as a shrunk build names it: b = the window callback,
// p() = its menu.
package i;

import android.view.Menu;
import android.view.Window;

public abstract class i0_2 {
    public final Window.Callback b;

    protected i0_2(Window.Callback callback) {
        this.b = callback;
    }

    public abstract Menu p();
}
