/*
 * Immutable description of one bottom-navigation tab: a label, a route, and the icons for the
 * selected and unselected states. The constructor rejects nulls, so equals, hashCode and toString
 * dereference all four fields without checks. Equality and hashing cover every field.
 */
package app.ui;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.h_2;

import java.util.Objects;

import x1.d_2;

public final class BottomNavItem {
    public final String label;
    public final String route;
    public final d_2 iconSelected;
    public final d_2 iconUnselected;

    public BottomNavItem(String label, String route, d_2 iconSelected, d_2 iconUnselected) {
        super();
        // A null in any argument throws NullPointerException before any field is set.
        Objects.requireNonNull(label);
        Objects.requireNonNull(route);
        Objects.requireNonNull(iconSelected);
        Objects.requireNonNull(iconUnselected);
        this.label = label;
        this.route = route;
        this.iconSelected = iconSelected;
        this.iconUnselected = iconUnselected;
    }

    /** The icon shown while the tab is selected (the bar's icon content reads it so). */
    public d_2 getSelectedIcon() {
        return this.iconSelected;
    }

    public d_2 getUnselectedIcon() {
        return this.iconUnselected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BottomNavItem)) return false;
        BottomNavItem other = (BottomNavItem) obj;
        // All four fields must match, so two items with the same route but different labels are
        // not equal.
        return this.label.equals(other.label)
                && this.route.equals(other.route)
                && this.iconSelected.equals(other.iconSelected)
                && this.iconUnselected.equals(other.iconUnselected);
    }

    @Override
    public int hashCode() {
        // h_2.b receives the label hash already multiplied by 31, the constant 31, and the route.
        int labelRouteHash = h_2.b(this.label.hashCode() * 31,
                31, this.route);
        // Continues the 31-multiplier chain: (selectedIconHash + labelRouteHash) * 31 +
        // unselectedIconHash. Items that are equal under equals get the same value.
        int selectedMul = (this.iconSelected.hashCode() + labelRouteHash) * 31;
        return this.iconUnselected.hashCode() + selectedMul;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BottomNavItem(label=");
        sb.append(this.label);
        sb.append(", route=");
        sb.append(this.route);
        sb.append(", iconSelected=");
        sb.append(this.iconSelected);
        sb.append(", iconUnselected=");
        sb.append(this.iconUnselected);
        sb.append(")");
        return sb.toString();
    }
}
