/*
 * Setters only collect settings; show then builds a fresh ListView and a focusable PopupWindow
 * from the menu's visible items and opens it as a drop-down at the anchor. mShownItems keeps those
 * items in row order, so a tapped row can be mapped back to its MenuItem. The window reports its
 * dismissal to this object, which informs the presenter callback and then the dismiss listener. A
 * tap performs the item and then dismisses, so both ways of closing end in onDismiss.
 */
package app.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.android.internal.view.menu.MenuBuilder;

import java.util.ArrayList;

/**
 * A menu shown as a list in a PopupWindow next to its anchor: one row per visible item, a tap
 * performs the item and closes the popup. Dismissal tells the presenter callback and then the
 * dismiss listener.
 */
public abstract class MenuPopup implements PopupWindow.OnDismissListener, AdapterView.OnItemClickListener {
    public final Context mContext;
    public MenuBuilder mMenu;
    public View mAnchorView;
    public PopupWindow.OnDismissListener mDismissListener;
    public MenuPresenterCallback mPresenterCallback;
    public boolean mForceShowIcon;
    public boolean mOverlapAnchor;
    public int mGravity;
    public int mHorizontalOffset;
    public int mVerticalOffset;
    public Rect epicenterBounds;
    public PopupWindow mPopupWindow;
    public ListView mListView;
    /**
     * Filled only by show, in the same order as the adapter's titles, so row position n is item n.
     */
    public final ArrayList<MenuItem> mShownItems = new ArrayList<>();

    public MenuPopup(Context context, View anchorView) {
        this.mContext = context;
        this.mAnchorView = anchorView;
    }

    public void setMenu(MenuBuilder menu) {
        this.mMenu = menu;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.mDismissListener = listener;
    }

    public void setAnchorView(View anchorView) {
        this.mAnchorView = anchorView;
    }

    public void setPresenterCallback(MenuPresenterCallback callback) {
        this.mPresenterCallback = callback;
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        this.mForceShowIcon = forceShowIcon;
    }

    public void setGravity(int gravity) {
        this.mGravity = gravity;
    }

    public void setOverlapAnchor(boolean overlapAnchor) {
        this.mOverlapAnchor = overlapAnchor;
    }

    public void setHorizontalOffset(int offset) {
        this.mHorizontalOffset = offset;
    }

    public void setVerticalOffset(int offset) {
        this.mVerticalOffset = offset;
    }

    /**
     * False before the first show and again once the window has closed.
     */
    public boolean isShowing() {
        return this.mPopupWindow != null && this.mPopupWindow.isShowing();
    }

    /**
     * Setters called while the popup is open take effect only at the next show, since only show
     * reads them; a second show while open does nothing.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        // Cleared first so items from an earlier show cannot shift row positions; e.g. with
        // visible items A and C out of A, B, C, row 1 maps to C.
        this.mShownItems.clear();
        ArrayList<CharSequence> titles = new ArrayList<>();
        for (MenuItem item : this.mMenu.getVisibleItems()) {
            this.mShownItems.add(item);
            titles.add(item.getTitle());
        }
        this.mListView = new ListView(this.mContext);
        this.mListView.setAdapter(new ArrayAdapter<>(this.mContext, android.R.layout.simple_list_item_1, titles));
        this.mListView.setOnItemClickListener(this);
        this.mPopupWindow = new PopupWindow(this.mListView, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.mPopupWindow.setOverlapAnchor(this.mOverlapAnchor);
        this.mPopupWindow.setEpicenterBounds(this.epicenterBounds);
        this.mPopupWindow.setOnDismissListener(this);
        this.mPopupWindow.showAsDropDown(this.mAnchorView, this.mHorizontalOffset, this.mVerticalOffset, this.mGravity);
    }

    public void dismiss() {
        if (isShowing()) {
            this.mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        if (this.mPresenterCallback != null) {
            this.mPresenterCallback.onCloseMenu(this.mMenu, true);
        }
        if (this.mDismissListener != null) {
            this.mDismissListener.onDismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Performs the item with flags 0, then dismisses; the window's dismissal runs onDismiss,
        // which tells the presenter callback with true.
        this.mMenu.performItemAction(this.mShownItems.get(position), 0);
        dismiss();
    }
}
