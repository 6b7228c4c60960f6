/*
 * Holds one Android Context, set at construction and never reassigned.
 */
package app.navigation;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context c) {
        this.context = c;
    }
}
