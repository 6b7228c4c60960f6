/*
 * Checks that EntryStateHolder's lifecycle takes the lower of the host state and maxLifecycle on
 * each updateState call. A RESUMED host capped at STARTED gives STARTED; lowering the host to
 * CREATED and updating again gives CREATED.
 */
package app.navigation

import androidx.lifecycle.Lifecycle
import app.config.u_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EntryStateHolderTest {
    @Test
    fun entry_lifecycle_follows_the_host_up_to_its_maximum() {
        val holder = EntryStateHolder(u_2(d = Lifecycle.State.RESUMED))
        holder.maxLifecycle = Lifecycle.State.STARTED
        holder.updateState()
        assertEquals(Lifecycle.State.STARTED, holder.lifecycle.currentState)
        holder.hostLifecycleState = Lifecycle.State.CREATED
        holder.updateState()
        assertEquals(Lifecycle.State.CREATED, holder.lifecycle.currentState)
    }
}
