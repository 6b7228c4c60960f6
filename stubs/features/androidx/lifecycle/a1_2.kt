// Stand-in for lifecycle's SavedStateHandlesVM (internal in the library): the view model that keeps the
// SavedStateHandles of one owner.
package androidx.lifecycle

class a1_2 : ViewModel() {
    val handles: MutableMap<String, SavedStateHandle> = LinkedHashMap()
}
