// Stand-in for Compose UI's TraversableNode.TraverseDescendantsAction under its shrunk name k2.n2_2 (what a
// traversal visitor returns); the stand-in keeps no modifier-node chain, so nothing traverses.
package k2

enum class n2_2 { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }
