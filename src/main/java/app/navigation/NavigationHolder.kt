/*
 * Declares an empty class whose only member is an empty companion object.
 */
package app.navigation

class NavigationHolder {

    companion object
}
