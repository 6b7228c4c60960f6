// The bottom bar's tab under the name the bar's icon content uses (the class is app.ui.BottomNavItem).
package navigation

/**
 * Only an alias: NavItem and BottomNavItem are the same type.
 */
typealias NavItem = app.ui.BottomNavItem
