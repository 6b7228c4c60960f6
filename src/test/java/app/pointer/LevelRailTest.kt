package app.pointer

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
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
        val requests = Channel<ScrollRequest>()
        // as FastScrollBar launches it
        val collector = launch(block = PageFlowCollector(requests, LevelIndex(totalItems = 10), listState, null) as suspend CoroutineScope.() -> Unit)
        requests.send(ScrollRequest(15, -3))
        yield()
        assertEquals(9 to 0, listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset)
        requests.send(ScrollRequest(4, 7))
        yield()
        assertEquals(4 to 7, listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset)
        requests.close()
        collector.join()
    }
}
