/*
 * Consumes ScrollRequests from the requests channel and scrolls listState to each one, as a
 * suspend state machine driven by label. Label 0 creates the iterator and starts from the position
 * (-1, -1). Label 1 resumes after hasNext, and label 2 resumes after a scroll. Each request's
 * index is clamped to the list and its offset to zero or more, and a scroll is issued only when
 * the clamped target differs from the last position. lastIndex and lastOffset carry that position
 * across hasNext, and the pending pair carries the target across a scroll. The loop ends when
 * hasNext returns false.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.pointer

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator

/**
 * Scrolls [listState] to each [ScrollRequest] received from [requests], clamped to the list,
 * skipping requests for the position it is already at.
 */
class PageFlowCollector(
    @JvmField val requests: Channel<*>,
    @JvmField val listInfo: ListInfo,
    @JvmField val listState: f0.e0_2,
    completion: b9.d_2?
) : d9.j(2, completion), l9.p_2 {

    /**
     * lastIndex holds the position last scrolled to, or -1 before any scroll has happened.
     */
    @JvmField var lastIndex: Int = 0
    @JvmField var lastOffset: Int = 0
    /**
     * pendingIndex and pendingOffset hold the target of the scroll in flight. Label 2 restores
     * them as the current position.
     */
    @JvmField var pendingIndex: Int = 0
    @JvmField var pendingOffset: Int = 0
    @JvmField var iterator: ChannelIterator<*>? = null
    @JvmField var label: Int = 0

    /**
     * Only requests, listInfo and listState are copied, so the new instance starts at label 0 with
     * all positions reset.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val listInfo = this.listInfo
        val listState = this.listState
        return PageFlowCollector(requests, listInfo, listState, completion as b9.d_2)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as x9.c0_2, continuation as b9.d_2) as PageFlowCollector).invokeSuspend(Result.success(x8.n0_2.a))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = result.getOrThrow()
        val suspended = c9.a_2.COROUTINE_SUSPENDED
        val label = this.label
        var offset: Int
        var index: Int
        var iterator: ChannelIterator<*>?
        if (label == 1) {
            // Resumed after hasNext.
            offset = lastOffset
            index = lastIndex
            iterator = this.iterator
            v5.c_2.z(outcome)
        } else {
            val current: ChannelIterator<*>?
            if (label != 0) {
                if (label != 2) {
                    io.ktor.http.a_2.s("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Resumed after a scroll.
                offset = pendingOffset
                index = pendingIndex
                current = this.iterator
                v5.c_2.z(outcome)
            } else {
                v5.c_2.z(outcome)
                current = requests.iterator()
                // Clamped targets are always 0 or more, so starting at -1 makes the first request
                // always scroll.
                offset = -1
                index = -1
            }
            this.iterator = current
            lastIndex = index
            lastOffset = offset
            this.label = 1
            val channelIterator = current!!
            iterator = channelIterator
            // If hasNext suspends, this returns suspended. The body then resumes at label 1 with
            // hasNext's Boolean in outcome.
            outcome = channelIterator::hasNext.startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Boolean>)
            if (outcome == suspended) {
                return suspended
            }
        }
        do {
            val hasNext = outcome as Boolean
            var stepResult: Any? = x8.n0_2.a
            if (!hasNext) {
                return stepResult
            }
            val channelIterator = iterator!!
            val request = channelIterator.next() as ScrollRequest
            val requestedIndex = request.index
            // Examples: itemCount 10 clamps index 12 to 9 and -3 to 0. itemCount 0 gives maxIndex
            // 0, so any index becomes 0.
            var maxIndex = listInfo.itemCount - 1
            if (maxIndex < 0) {
                maxIndex = 0
            }
            val targetIndex = r9.m_2.c(requestedIndex, 0, maxIndex)
            var targetOffset = request.offset
            if (targetOffset < 0) {
                targetOffset = 0
            }
            // A request that clamps to the current position is skipped. For example, repeating (3,
            // 0) while already at (3, 0) does nothing.
            if (targetIndex != index || targetOffset != offset) {
                this.iterator = channelIterator
                lastIndex = index
                lastOffset = offset
                pendingIndex = targetIndex
                pendingOffset = targetOffset
                // The pending target and label 2 are saved before the scroll, so a suspended
                // scroll resumes in the label-2 branch with that target.
                this.label = 2
                val listState = this.listState
                val scroll = f0.k0_2(listState, targetIndex, targetOffset, null)
                val scrollResult = listState.b(x.v0_2.Default, scroll, this)
                if (scrollResult == c9.a_2.COROUTINE_SUSPENDED) {
                    stepResult = scrollResult
                }
                // A suspended scroll breaks out of the loop and returns suspended.
                if (stepResult == suspended) {
                    break
                }
                // The scroll finished without suspending, so its target becomes the current
                // position at once.
                offset = targetOffset
                index = targetIndex
            }
            this.iterator = channelIterator
            lastIndex = index
            lastOffset = offset
            this.label = 1
            iterator = channelIterator
            outcome = channelIterator::hasNext.startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Boolean>)
        } while (outcome != suspended)
        return suspended
    }
}
