/*
 * Feeds tasks that have already failed with a given status code into AppSetIdErrorMapper and
 * checks the outcome. Codes 17 and 43001 both resolve to one id stored in the app-set preferences.
 * Code 15 turns into an exception with a readable timeout message.
 */
package app.appset

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.f_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppSetIdErrorMapperTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The shared store is cleared before the mapper is built, so the preferences read back belong
     * to this test's context.
     */
    private val mapper = run {
        AppSetStorage.instance = null // the process-wide store of an earlier test's application
        AppSetIdErrorMapper(AppSetComponents(context))
    }

    /**
     * Builds a task that has already failed with the status code wrapped in f_2.
     */
    private fun failedWith(code: Int) = l8.r<Any>().apply { n(f_2(Status(code))) }

    private fun awaitStoredId(code: Int): String {
        val task = mapper.a(failedWith(code))
        val deadline = System.currentTimeMillis() + 5000
        // The fallback finishes later, so this polls for up to five seconds, 10 ms apart; the
        // assert then fails if the task never completed.
        while (!task.l() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(task.l())
        return AppSetStorage.getPreferences(context).getString("app_set_id", null)!!
    }

    @Test
    fun unavailableServiceFallsBackToOneStoredId() {
        val first = awaitStoredId(17)
        // Two different failure codes give the same stored id, so once an id is saved it is
        // reused.
        assertEquals(first, awaitStoredId(43001))
    }

    @Test
    fun timeoutBecomesReadableError() {
        // The error is read right away with no polling, so the failure must already be set when a
        // returns.
        val exception = mapper.a(failedWith(15)).g()
        assertNotNull(exception)
        assertEquals("The operation to get app set ID timed out. Please try again later.", exception!!.message)
    }
}
