// Stand-in for the view-model class the shrunk build registers a factory for (lifecycle's SavedStateHandlesVM,
// see androidx.lifecycle.a1_2).
package keyed

class KeyedValue {
    class Key : androidx.lifecycle.ViewModel()
}
