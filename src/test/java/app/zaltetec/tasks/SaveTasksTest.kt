/*
 * Runs save tasks through ZalteTecSuspendTask, which is built from a view model, an argument and a
 * case number, then cast to a suspend block and invoked inside runBlocking. Case 8 saves
 * ProfileViewModel's character, case 12 saves CreatureViewModel's action, and case 9 copies a
 * picked photo. Each check then reads FakeDb's lists. The default argument is onSaved, which
 * counts calls in saved, so a test can see how many saves finished.
 */
package app.zaltetec.tasks

import app.card.ui.CreatureViewModel
import app.features.FakeDb
import app.profile.ProfileViewModel
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SaveTasksTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = FakeDb(context)
    private var saved = 0
    private val onSaved: () -> Unit = { saved++ }

    /**
     * The cast lets the task run with this runBlocking scope as its receiver.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(receiver: Any, case: Int, arg: Any? = onSaved) = runBlocking {
        (ZalteTecSuspendTask(receiver, arg, null, case) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    @Test
    fun characterIsInsertedThenUpdated() {
        val vm = ProfileViewModel(db.characterRepository, context)
        // The padded name and the out-of-range level test the save's normalising: the name is
        // trimmed, and level 25 is stored as 20.
        vm.name.value = "  Элара "
        vm.className.value = "Волшебник"
        vm.race.value = "Эльф"
        vm.gender.value = "FEMALE"
        vm.level.intValue = 25
        vm.strength.intValue = 8
        run(vm, 8)
        val created = db.characters.value.single()
        assertEquals("Элара", created.name)
        assertEquals("Эльф", created.race)
        // subrace was never set, so it stays null.
        assertNull(created.subrace)
        assertEquals(20, created.level)
        assertEquals(8, created.str)
        assertEquals("FEMALE", created.gender)
        assertNull(created.deletedAt)
        // A newly inserted row is given a non-blank syncUid.
        assertTrue(created.syncUid.isNotBlank())
        // With the id set, the second run updates the same row instead of inserting another.
        vm.characterId.value = created.id
        vm.name.value = "Элара Светлая"
        run(vm, 8)
        assertEquals(listOf("Элара Светлая"), db.characters.value.map { it.name })
        // onSaved ran once for each of the two saves.
        assertEquals(2, saved)
    }

    @Test
    fun homebrewActionKeepsEachFieldInPlace() {
        val vm = CreatureViewModel(db.actionRepository, context)
        vm.name.value = "Удар хвостом"
        // Index 1 in each picker maps to ATTACK and BONUS, as the checks below show.
        vm.typeIndex.intValue = 1
        vm.actionIndex.intValue = 1
        vm.range.value = "10 фт"
        vm.damage.value = "1к8 Дробящего урона"
        // The single filter type is stored as the damageFilterType string.
        vm.damageFilterTypes.value = setOf("Дробящий")
        vm.duration.value = "Мгновенная"
        vm.description.value = "Хвост бьёт"
        run(vm, 12)
        val action = db.actions.value.single()
        assertEquals(ActionKind.ATTACK, action.type)
        assertEquals(ActionCategory.BONUS, action.actionType)
        assertEquals("10 фт", action.range)
        assertEquals("1к8 Дробящего урона", action.damage)
        assertEquals("Дробящий", action.damageFilterType)
        assertEquals("Мгновенная", action.duration)
        assertEquals("Хвост бьёт", action.description)
        // school was never set for this attack, so it stays null.
        assertNull(action.school)
        assertTrue(action.isHomebrew)
        assertEquals(1, saved)
    }

    @Test
    fun pickedPhotoIsCopiedAndTheOldOneDeleted() {
        val vm = ProfileViewModel(db.characterRepository, context)
        // The profile already points at this photo, and picking a new one must delete it.
        val old = File(context.filesDir, "old.jpg").apply { writeText("old") }
        vm.photoPath.value = old.path
        val picked = File(context.cacheDir, "picked.jpg").apply { writeText("new") }
        // Case 9 takes the picked Uri as its argument in place of onSaved.
        run(vm, 9, Uri.fromFile(picked))
        val copy = File(vm.getPhotoPath())
        // The copy is placed in a directory named photos.
        assertEquals("photos", copy.parentFile!!.name)
        assertEquals("new", copy.readText())
        assertFalse(old.exists())
        // Changing the photo marks the profile as dirty.
        assertEquals(true, vm.dirty.value)
    }
}
