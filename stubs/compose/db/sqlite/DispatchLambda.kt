// Stand-in for a merged lambda class of the shrunk build under db.sqlite.DispatchLambda; only kind 22 is named here
// (SavedStateRegistryController's on-attach step, which adds saved-state's Recreator - not in the project, so it
// does nothing).
package db.sqlite

class DispatchLambda(val target: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {}
}
