// Stand-in for androidx.appcompat.view.menu.MenuBuilder as a shrunk build names it: w() stops and v() restarts
// the dispatch of item changes.
package n;

import android.view.Menu;

public abstract class k_2 implements Menu {
    public boolean dispatchingItemsChanged = true;

    public void w() {
        dispatchingItemsChanged = false;
    }

    /**
     * Only sets the flag; appcompat's MenuBuilder also dispatches item changes made while dispatch
     * was stopped.
     */
    public void v() {
        dispatchingItemsChanged = true;
    }
}
