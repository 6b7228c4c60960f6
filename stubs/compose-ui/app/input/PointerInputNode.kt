// Stand-in for Compose UI's suspending pointer-input node under the name app.ui.actions.CoroutineBlock gives it: the
// handler its pointer-input coroutine runs (the block form first), each a compiled (node, continuation) function.
package app.input

class PointerInputNode(
    @JvmField var pointerBlock: Function2<Any?, Any?, Any?>?,
    @JvmField var pointerHandler: Function2<Any?, Any?, Any?>,
)
