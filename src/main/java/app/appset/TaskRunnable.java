/*
 * Runs one of eleven unrelated jobs chosen by kind, casting target to the type that job expects,
 * so a mismatched pair throws ClassCastException. The jobs include expiring the stored app set ID,
 * swapping out a pending value under a lock, disconnecting a signed-out client, and a repeating
 * animation-frame step. Others rebuild a panel menu, resend a compose view's last motion event,
 * and refresh a widget or toolbar.
 */
package app.appset;

import app.dispatch.FlowRunnable;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.g0_2;

import com.google.android.gms.common.api.internal.f0_2;

import i.i0_2;

import java.util.WeakHashMap;

import o.l1_2;

import z3.r0_2;

public final class TaskRunnable implements Runnable {
  /**
   * Kinds 0 to 9 are handled explicitly, and any other value treats target as a Toolbar.
   */
  public final int kind;
  public final Object target;

  public TaskRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.kind) {
      case 0:
        Context context = ((AppSetStorage) this.target).context;
        SharedPreferences sharedPreferences = AppSetStorage.getPreferences(context);
        // -1 means no last-used time is stored, and then the ID is never expired here.
        long lastUsed = sharedPreferences.getLong("app_set_id_last_used_time", -1L);
        long expiry = -1;
        // the stored ID expires 390 days after it was last used
        if (lastUsed != -1) {
          // 390 days × 86,400,000 ms per day = 33,696,000,000 ms; for example, a last use at time
          // 1,000 expires at 33,696,001,000.
          expiry = lastUsed + 33696000000L;
        }
        // Expiry needs the current time to be strictly past that point; otherwise nothing is
        // changed.
        if (expiry != -1 && System.currentTimeMillis() > expiry) {
          // The ID and the timestamp are removed with separate synchronous commits, and a failed
          // first commit is only logged, so the second removal still runs.
          if (!AppSetStorage.getPreferences(context).edit().remove("app_set_id").commit()) {
            String valueOf = String.valueOf(context.getPackageName());
            Log.e("AppSet", valueOf.length() != 0 ? "Failed to clear app set ID generated for App ".concat(valueOf) : new String("Failed to clear app set ID generated for App "));
          }
          if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
            String valueOf2 = String.valueOf(context.getPackageName());
            Log.e("AppSet", valueOf2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(valueOf2) : new String("Failed to clear app set ID last used time for App "));
            return;
          }
          return;
        }
        return;
      case 1:
        g0_2 source = (g0_2) this.target;
        Object pendingData;
        // source.f is read and reset to g0_2.k together under source.a's lock for other threads
        // taking that lock, and h runs only after the lock is released.
        synchronized (source.a) {
          pendingData = source.f;
          source.f = g0_2.k;
        }
        source.h(pendingData);
        return;
      case 2:
        ((f0_2) this.target).h();
        return;
      case 3:
        FlowRunnable flowRunnable = (FlowRunnable) this.target;
        f0_2 connection = (f0_2) flowRunnable.target;
        com.google.android.gms.common.api.e_2 client = connection.b;
        String name = client.getClass().getName();
        // The message is the client's runtime class name followed by the fixed sentence.
        client.disconnect(name.concat(" disconnecting because it was signed out."));
        return;
      case 4:
        ((com.google.android.gms.common.api.internal.s0_2) this.target).j.b(new i7.b_2(4));
        return;
      case 5:
        e4.b_2 helper = (e4.b_2) this.target;
        View view = helper.c;
        e4.a_2 scroller = helper.a;
        // Nothing happens unless o is set, and clearing o on either exit below stops the
        // frame-by-frame reposting.
        if (helper.o) {
          if (helper.m) {
            helper.m = false;
            scroller.e = AnimationUtils.currentAnimationTimeMillis();
            scroller.g = -1;
            scroller.f = scroller.e;
            scroller.h = 0.5f;
          }
          // Steps continue while g is not positive or the current time has not passed g + i.
          if (scroller.g <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.g + scroller.i) {
            if (helper.g()) {
              if (helper.n) {
                  helper.n = false;
                  long uptimeMillis = SystemClock.uptimeMillis();
                  // Action 3 is ACTION_CANCEL, sent once when n is set so the view abandons its
                  // current touch sequence.
                  MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                  view.onTouchEvent(event);
                  event.recycle();
              }
              if (scroller.f == 0) {
                  throw new RuntimeException("Cannot compute scroll delta before calling start()");
              }
              long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
              float rampValue = scroller.a(currentAnimationTimeMillis);
              long elapsed = currentAnimationTimeMillis - scroller.f;
              scroller.f = currentAnimationTimeMillis;
              // The factor 4r − 4r² is 0 at r = 0 or 1 and peaks at 1 when r = 0.5; for example, r
              // = 0.25, 16 ms elapsed and d = 2 give 0.75 × 16 × 2 = 24.
              helper.f((int) (((rampValue * 4.0f) + (-4.0f * rampValue * rampValue)) * ((float) elapsed) * scroller.d));
              WeakHashMap weakHashMap = r0_2.a;
              // Posting this same runnable again runs the next step on the next animation frame.
              view.postOnAnimation(this);
              return;
            }
            helper.o = false;
            return;
          }
          helper.o = false;
          return;
        }
        return;
      case 6:
        i0_2 host = (i0_2) this.target;
        Window.Callback callback = host.b;
        Menu menu = host.p();
        n.k_2 builder = menu instanceof n.k_2 ? (n.k_2) menu : null;
        // w() and v() bracket the rebuild, and the finally makes v() run even if a callback
        // throws.
        if (builder != null) {
          builder.w();
        }
        try {
          menu.clear();
          // If either callback returns false, the menu is cleared again so items added during
          // creation are discarded.
          if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
            menu.clear();
          }
          return;
        } finally {
          if (builder != null) {
            builder.v();
          }
        }
      case 7:
        AndroidComposeView composeView = (AndroidComposeView) this.target;
        // Removing pending posts of this runnable first keeps a queued copy from firing again.
        composeView.removeCallbacks(this);
        MotionEvent motionEvent = composeView.x0;
        if (motionEvent != null) {
          // Tool type 3 is TOOL_TYPE_MOUSE; a mouse event is not resent after ACTION_UP (1) or
          // ACTION_HOVER_EXIT (10), other tools only after ACTION_UP.
          boolean fromMouse = motionEvent.getToolType(0) == 3;
          int actionMasked = motionEvent.getActionMasked();
          if (fromMouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
            // HOVER_MOVE (7) and HOVER_ENTER (9) are resent as 7, and any other action as
            // ACTION_MOVE (2).
            composeView.G(motionEvent, actionMasked != 7 && actionMasked != 9 ? 2 : 7, composeView.y0_3, false);
          }
        }
        return;
      case 8:
        l8.l_2 listener = (l8.l_2) this.target;
        // The null check and the j() call both happen under listener.b's lock, so code holding
        // that lock cannot change c between them.
        synchronized (listener.b) {
          l8.d_2 pending = listener.c;
          if (pending != null) {
            pending.j();
            return;
          }
          return;
        }
      case 9:
        l1_2 widget = (l1_2) this.target;
        // l is cleared before drawableStateChanged() so that refresh runs with it unset.
        widget.l = null;
        widget.drawableStateChanged();
        return;
      default:
        ((Toolbar) this.target).u();
        return;
    }
  }
}
