package app.ui.state

/** The state a screen's lazy list is drawn from (app.dispatch.DispatchCallback kind 22); its members are lost. */
interface ScreenState
