/*
 * Builds and shows a menu popup for a MenuBuilder, anchored to a view. createPopup makes the popup
 * once and caches it. It picks a cascading popup when the display's smaller side reaches a
 * dimension resource and a standard one otherwise, then copies the helper's settings into it.
 * showAt positions and shows the popup, and onDismiss drops the cache, so the next show rebuilds
 * it with the current settings.
 */
package app.popup;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.android.internal.view.menu.MenuBuilder;
import com.zaltetec.app.R;

public class MenuPopupHelper {
    public View mAnchorView;
    public PopupWindow.OnDismissListener mDismissListener;
    /**
     * 8388611 is Gravity.START; the value is passed to the popup and used by showAt's right-edge
     * check.
     */
    public int mDropDownGravity = 8388611;
    public final boolean mOverflowOnly;
    /**
     * Cached popup; it is null until createPopup runs and again after onDismiss.
     */
    public MenuPopup mPopup;
    public final int mPopupStyleAttr;
    public final int mPopupStyleRes;
    public MenuPresenterCallback mPresenterCallback;
    public final MenuBuilder mMenu;
    public final Context mContext;
    public boolean mForceShowIcon;
    public final InternalListener mInternalListener;

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView) {
        this(context, menu, anchorView, false, R.attr.popupMenuStyle, 0);
    }

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly, int popupStyleAttr) {
        this(context, menu, anchorView, overflowOnly, popupStyleAttr, 0);
    }

    /**
     * Without an anchor, mAnchorView must be assigned before showAt with exact positioning, which
     * reads its width and layout direction.
     */
    public MenuPopupHelper(Context context, MenuBuilder menu) {
        this(context, menu, null, false, R.attr.popupMenuStyle, 0);
    }

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.mInternalListener = new InternalListener(this);
        this.mContext = context;
        this.mMenu = menu;
        this.mAnchorView = anchorView;
        this.mOverflowOnly = overflowOnly;
        this.mPopupStyleAttr = popupStyleAttr;
        this.mPopupStyleRes = popupStyleRes;
    }

    public final MenuPopup createPopup() {
        MenuPopup popup;
        if (this.mPopup == null) {
            Display display = ((WindowManager) this.mContext.getSystemService("window")).getDefaultDisplay();
            Point displaySize = new Point();
            DisplayHelper.getDisplaySize(display, displaySize);
            // Uses the smaller display side, so rotation does not change the choice; for example,
            // a 1080 by 2400 display compares 1080 with the resource's pixel size.
            int smallestWidth = Math.min(displaySize.x, displaySize.y);
            int minSmallestWidthCascading = this.mContext.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
            if (smallestWidth >= minSmallestWidthCascading) {
                popup = new CascadingMenuPopup(this.mContext, this.mAnchorView, this.mPopupStyleAttr, this.mPopupStyleRes, this.mOverflowOnly);
            } else {
                popup = new StandardMenuPopup(this.mContext, this.mMenu, this.mAnchorView, this.mPopupStyleAttr, this.mPopupStyleRes, this.mOverflowOnly);
            }
            // Settings are copied only here, so later changes to mForceShowIcon, mDropDownGravity
            // or mPresenterCallback do not reach a cached popup until it is dismissed and rebuilt.
            popup.setMenu(this.mMenu);
            popup.setOnDismissListener(this.mInternalListener);
            popup.setAnchorView(this.mAnchorView);
            popup.setPresenterCallback(this.mPresenterCallback);
            popup.setForceShowIcon(this.mForceShowIcon);
            popup.setGravity(this.mDropDownGravity);
            this.mPopup = popup;
        }
        return this.mPopup;
    }

    public final boolean isShowing() {
        // False before any popup has been created and after onDismiss has cleared it.
        return this.mPopup != null && this.mPopup.isShowing();
    }

    public void onDismiss() {
        // The cache is cleared before the outside listener runs, so that listener sees isShowing
        // return false.
        this.mPopup = null;
        if (this.mDismissListener != null) {
            this.mDismissListener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean useExactPosition, boolean overlapAnchor) {
        MenuPopup popup = createPopup();
        // Overlap is applied on every show, including to a cached popup.
        popup.setOverlapAnchor(overlapAnchor);
        if (useExactPosition) {
            // Resolves START and END into LEFT and RIGHT using the anchor's layout direction. When
            // the horizontal bits (mask 7) equal RIGHT (5), x is moved left by the anchor's width.
            int hgrav = Gravity.getAbsoluteGravity(this.mDropDownGravity, this.mAnchorView.getLayoutDirection());
            if ((hgrav & 7) == 5) {
                x -= this.mAnchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            float density = this.mContext.getResources().getDisplayMetrics().density;
            // The epicenter is a 48dp square centred on the offsets. At density 2.0, halfSize is
            // 48, so x 100 and y 200 give Rect(52, 152, 148, 248).
            int halfSize = (int) ((48.0f * density) / 2.0f);
            popup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        popup.show();
    }
}
