/*
 * Stands in as a screen list's three-argument item content; whatever its state or kind, invoking
 * it returns Unit and draws nothing.
 */
package app.ui.lambda

import app.ui.state.ScreenState

/**
 * The item content of a screen's lazy list, by kind (app.dispatch.DispatchCallback kind 22 makes kind 4 its header).
 * The bodies of its kinds are lost and nothing calls kind 22, so no kind composes anything.
 */
class ContentLambda(val state: ScreenState, val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = Unit
}
