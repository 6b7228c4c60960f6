// Stands in for navigation's controller save-state constant read by app/ui/actions/GenericDispatch.java kind 24.
package app.config

object NavControllerState {
    @JvmField val SAVE_STATE: Boolean = false
}
