/*
 * One shared four-argument lambda that ignores its arguments and draws nothing.
 */
package app.ui.actions2

/** The lazy list's row content that app.dispatch.DispatchCallback kind 22 repeats; its body is lost (see ContentLambda). */
object ActionsComposables {
    @JvmField val content: (Any?, Any?, Any?, Any?) -> Unit = { _, _, _, _ -> }
}
