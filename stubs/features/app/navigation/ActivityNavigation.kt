// Stands in for navigation's activity navigator constant read by app/ui/actions/GenericDispatch.java kind 23 (no caller builds that kind).
package app.navigation

object ActivityNavigation {
    @JvmField val FLAGS: Int = 0
}
