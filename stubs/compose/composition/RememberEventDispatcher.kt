// Stand-in for Compose's RememberEventDispatcher as the files' library kinds fill it: values remembered in this
// pass (a set and a list in order) and node callbacks.
package composition

class RememberEventDispatcher {
    var rememberSet: MutableSet<Any?>? = null
    val rememberList = ArrayList<Any?>()
    val nodeCallbacks = ArrayList<Any?>()

    fun onNodeCallback(callback: Any?) { nodeCallbacks.add(callback) }
}
