/*
 * Fills the caller's Point with the display's real size through Display.getRealSize; nothing is
 * returned.
 */
package app.popup;

import android.graphics.Point;
import android.view.Display;

/** The display's full size in pixels. */
public final class DisplayHelper {
    public static void getDisplaySize(Display display, Point outSize) {
        display.getRealSize(outSize);
    }
}
