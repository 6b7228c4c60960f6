/*
 * Drives PageFlowCollector and PointerGestureHandler with hand-fed channels instead of a real list
 * or touch screen. The collector reads scroll requests and scrolls LazyListState to them, clamped
 * to the LevelIndex item count. The handler turns a tap on a 900 px rail into such a request and
 * then resets the rail's active tick and drag fraction. Both tests close or cancel their
 * coroutines so runBlocking can return.
 */
package app.pointer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class LevelRailTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun rail_scrolls_the_list_to_each_request_clamped_to_the_list() = runBlocking {
        val listState = LazyListState()
        // A rendezvous channel: send suspends until the collector receives, so the request has
        // been taken before the yield.
        val requests = Channel<ScrollRequest>()
        // as FastScrollBar launches it
        val collector = launch(block = PageFlowCollector(requests, LevelIndex(totalItems = 10), listState, null) as suspend CoroutineScope.() -> Unit)
        // Index 15 on a 10-item list clamps to the last index, 9, and the negative offset -3
        // clamps to 0.
        requests.send(ScrollRequest(15, -3))
        yield()
        assertEquals(9 to 0, listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset)
        // In range, so index 4 and offset 7 pass through unchanged.
        requests.send(ScrollRequest(4, 7))
        yield()
        assertEquals(4 to 7, listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset)
        // Closing the channel lets the collector finish, so join returns instead of hanging.
        requests.close()
        collector.join()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun a_tap_on_the_rail_scrolls_the_list_there_and_then_resets_the_rail() = runBlocking {
        val listState = LazyListState()
        val index = LevelIndex(totalItems = 10)
        // Conflated, so the handler's send never suspends and only the latest request waits for
        // the collector.
        val requests = Channel<ScrollRequest>(Channel.CONFLATED)
        val activeTick = mutableStateOf<Int?>(null)
        val dragFraction = mutableFloatStateOf(-1f)
        val collector = launch(block = PageFlowCollector(requests, index, listState, null) as suspend CoroutineScope.() -> Unit)
        val events = Channel<PointerEvent>(Channel.UNLIMITED)
        val rail = object : PointerInputScope {
            override val density = 1f
            override val fontScale = 1f
            override val size = IntSize(14, 900)
            override suspend fun awaitEvent() = events.receive()
        }
        // FastScrollBar's tap input (mode 0) on a 900 px track
        val handler = PointerGestureHandler(intArrayOf(-1), HapticFeedback.None, mutableFloatStateOf(900f), activeTick as y0.s1_2,
            dragFraction, index, listState, intArrayOf(-1), intArrayOf(-1), requests, 0)
        val input = launch { with(handler) { rail.invoke() } }
        // A single release event: pressed is false after previousPressed was true, and 400f is
        // passed as raw float bits. With 10 items on a 900 px track, 400 px corresponds to about
        // 4.4 items, and the assertion expects index 4.
        events.send(PointerEvent(listOf(e2.y_2(0, 400f.toRawBits().toLong(), pressed = false, previousPressed = true)), 0))
        // Three yields give the handler time to read the event and send the request, and the
        // collector time to apply it.
        repeat(3) { yield() }
        assertEquals(4, listState.firstVisibleItemIndex)
        // After the tap the rail is idle again: no active tick, and the -1 drag fraction it
        // started with.
        assertEquals(null to -1f, activeTick.value to dragFraction.floatValue)
        // The handler keeps waiting on awaitEvent, so both coroutines are cancelled explicitly.
        input.cancelAndJoin()
        collector.cancelAndJoin()
    }
}
