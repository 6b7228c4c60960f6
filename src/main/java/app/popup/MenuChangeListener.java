package app.popup;

/**
 * Called with the MenuBuilder whose contents changed.
 */
public interface MenuChangeListener {
    void onMenuChanged(MenuBuilder menuBuilder);
}
