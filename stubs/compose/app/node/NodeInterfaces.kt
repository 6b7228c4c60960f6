// Stand-in names: Compose UI's LayoutCoordinates (NodeCoordinates), GlobalPositionAwareModifierNode (PositionedNode)
// and CompositionLocalConsumerModifierNode (LocalConsumerNode). Nothing is laid out, so no coordinates are reported.
package app.node

interface NodeCoordinates

interface PositionedNode {
    fun onGloballyPositioned(nodeCoordinates: NodeCoordinates)
}

interface LocalConsumerNode
