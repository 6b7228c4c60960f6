// Stand-in name: the NavController side of navigation's back-stack restore (executeRestoreState), as the navigation
// copies name it: a(destination, arguments, entry, restoredEntries) adds a restored entry to the back stack
// (addEntryToBackStack); app/ui/character/ContentLambda kind 1 calls it for each restored entry.
package app.navigation

interface h_2 {
    fun a(destination: app.config.e0_2, arguments: android.os.Bundle?, entry: app.config.u_2, restored: List<app.config.u_2>)
}
