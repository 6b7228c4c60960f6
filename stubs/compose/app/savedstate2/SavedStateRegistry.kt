// Stand-in for androidx.savedstate's SavedStateRegistry as app.savedstate2.SavedStateAttacher makes it (the attacher
// keeps the providers and the restored state itself).
package app.savedstate2

class SavedStateRegistry : app.savedstate.f_2
