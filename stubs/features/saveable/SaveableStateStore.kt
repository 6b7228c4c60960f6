// Stand-in for Compose's SaveableStateHolder implementation: the registries by key and the states saved by key.
package saveable

class SaveableStateStore {
    val registries: MutableMap<Any?, Any?> = LinkedHashMap()
    val savedStates: MutableMap<Any?, Any?> = LinkedHashMap()
}
