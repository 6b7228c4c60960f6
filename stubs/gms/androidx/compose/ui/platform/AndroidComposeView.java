// Stand-in for androidx.compose.ui.platform.AndroidComposeView's hover-resend members as a shrunk build names them
// (the Compose stand-in draws no view): x0 = the last motion event, y0_3 = its time; G(event, action, time,
// forceHover) re-sends it as a move or hover event, which here is handed to the view's touch handling.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Extends View and so holds no children, unlike Compose's AndroidComposeView, which is a
 * ViewGroup.
 */
public class AndroidComposeView extends View {
    public MotionEvent x0;
    public long y0_3;

    public AndroidComposeView(Context context) {
        super(context);
    }

    public void G(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent simulated = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(), event.getMetaState());
        try {
            onTouchEvent(simulated);
        } finally {
            simulated.recycle();
        }
    }
}
