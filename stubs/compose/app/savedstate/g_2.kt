// Stand-in name: androidx.savedstate's SavedStateRegistryController as the navigation copies name it: the project's
// copy, app.savedstate.SavedStateRegistryController.
package app.savedstate

typealias g_2 = SavedStateRegistryController
