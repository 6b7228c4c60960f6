// Stand-in for the frame callback of a frame-awaiting loop (withFrameNanos { }) under the name
// app.ui.actions.CoroutineBlock gives it.
package app.ui.frame

object FrameHandlers {
    /** Awaiting a frame runs nothing on it. */
    @JvmField val IDLE: (Any?) -> Any? = { Unit }
}
