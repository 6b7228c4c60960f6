/*
 * Calls FavoriteToggleLambda on a LibraryViewModel backed by FakeDb, running queued main-looper
 * work after each call. The fake favourites list and the captured analytics log show that the
 * second call undoes the first and that only the first is logged.
 */
package app.dice

import android.app.Application
import android.os.Looper
import app.features.FakeDb
import app.pointer.LibraryViewModel
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The library row's heart: adding a favourite logs "favorite_added" with the kind; tapping again removes it unlogged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteToggleLambdaTest {
    @Test
    fun heartAddsThenRemovesTheFavourite() {
        val action = ActionEntity(id = 4, name = "Щит", type = ActionKind.SPELL, actionType = ActionCategory.REACTION, level = 1)
        val db = FakeDb(RuntimeEnvironment.getApplication()).apply { actions.value = listOf(action) }
        // The view model reads and writes favourites through FakeDb's toggler, so the fake list
        // shows every change.
        val vm = LibraryViewModel(db.actionRepository, db.characterRepository, db.favoriteToggler, db.syncManager)

        FavoriteToggleLambda(false, action, vm, 1).invoke()
        // The toggle posts its work to the main looper, which must run before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(4L), db.favourites.value)
        FavoriteToggleLambda(true, action, vm, 1).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Long>(), db.favourites.value)
        // Exactly one log line: the removal logs nothing, and the kind is written in lower case.
        assertEquals(listOf("favorite_added {action_type=spell}"), ShadowLog.getLogsForTag("Analytics").map { it.msg })
    }
}
