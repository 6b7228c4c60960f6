// Stand-in names that the abstract app.runtime.NodeBase (a copy of a node contract of Compose's runtime/UI that nothing
// here implements) takes and returns: a node's key, a child handle and reference, constraints, a transform, and the
// layout spec its default comes from (composition.SpecValue). The stand-in measures and lays out nothing.
package app.runtime

interface NodeKey
interface NodeHandle
interface ChildRef
interface Constraints
interface Transform
interface LayoutSpec
