/*
 * Calls OpenSpellLambda on a map of actions grouped by level and checks what it writes into the
 * two states it is given, along with the analytics event it logs.
 */
package app.dice

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** A library row's tap opens the details pager over the tab's actions in group order, at the tapped one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenSpellLambdaTest {
    @Test
    fun tapOpensThePagerAtTheAction() {
        fun spell(id: Long, level: Int) = ActionEntity(id = id, name = "s$id", type = ActionKind.SPELL, actionType = ActionCategory.ACTION, level = level)
        // Level 1 is listed before level 0, yet the pager must hold 1, 2, 3, so the groups are
        // taken in ascending key order, not map order.
        val groups = mapOf(1 to listOf(spell(3, 1)), 0 to listOf(spell(1, 0), spell(2, 0)))
        val pagerActions = mutableStateOf<Any?>(null)
        val openedId = mutableStateOf<Any?>(null)
        // Both states are passed as runtime.BoolState, and the lambda writes the pager list into
        // one and the tapped id into the other.
        OpenSpellLambda(spell(3, 1), groups, pagerActions as runtime.BoolState, openedId as runtime.BoolState, 1).invoke()
        assertEquals(listOf(1L, 2L, 3L), (pagerActions.value as List<*>).map { (it as ActionEntity).id })
        assertEquals(3L, openedId.value)
        // The event names the kind and the source "library".
        assertEquals(listOf("spell_opened {action_type=spell, source=library}"), ShadowLog.getLogsForTag("Analytics").map { it.msg })
    }
}
