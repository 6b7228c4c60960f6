// Stand-in for the frame callback of a frame-awaiting loop (withFrameNanos { }) under the name
// app.ui.actions.CoroutineBlock gives it.
package app.ui.frame

import app.ui.layout.FrameLambdas

object FrameHandlers {
    /** Awaiting a frame runs nothing on it: the one no-op frame callback, FrameLambdas.ON_FRAME. */
    @JvmField val IDLE: (Any?) -> Any? = FrameLambdas.ON_FRAME
}
