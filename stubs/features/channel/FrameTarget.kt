// Stand-in for ktor's websocket outgoing channel and kotlinx's ChannelResult as app/pointer/ActionSuspendLambda.kt's
// send names them: FrameTarget takes a frame, SendResult holds a success or the failure's cause.
package channel

import io.ktor.websocket.Frame

fun interface FrameTarget {
    suspend fun onFrame(frame: Frame)
}

class SendResult private constructor(val value: Any?, val cause: Throwable?, val isSuccess: Boolean) {
    companion object {
        fun success(value: Any?) = SendResult(value, null, true)
        fun failure(cause: Throwable?) = SendResult(null, cause, false)
    }
}
