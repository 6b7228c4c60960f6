// Stand-in name: Compose UI's Modifier.Node (a modifier element's node, told when it is attached and detached).
// The stand-in keeps no node chain, so nothing attaches one.
package app.modifier

abstract class ModifierNode {
    @JvmField var isAttached: Boolean = false
    open fun onAttach() {}
    open fun onDetach() {}
}
