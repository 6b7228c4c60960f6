// Stand-in for Compose's SaveableStateHolderImpl as app.dispatch.DispatchCallback kind 10 names it: the saved states
// (h1.d_2) and the parent registry, which decides what can be saved.
package app.saveable

class SaveableStateHolder(var parentRegistry: h1.g_2? = null) : h1.d_2()
