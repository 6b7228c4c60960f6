/*
 * Checks ProfileViewModel's dirty tracking and the two small action classes that work on it.
 * ProfileUpdateAction with code 1 fills a random name from the list for the current gender, and
 * with code 0 removes the photo. ProfileSelectionHandler with code 1 sets the name. JUnit builds a
 * new instance per test, so each test gets its own view model over a fresh FakeDb.
 */
package app.profile

import app.content.GameContent
import app.features.FakeDb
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
class ProfileViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val vm = ProfileViewModel(FakeDb(context).characterRepository, context)

    @Test
    fun untouchedFormIsNotChanged() {
        // A fresh form matches its initial values and is not dirty; changing only the class makes
        // it dirty.
        vm.updateDirtyState()
        assertEquals(false, vm.dirty.value)
        vm.className.value = "Волшебник"
        vm.updateDirtyState()
        assertEquals(true, vm.dirty.value)
    }

    @Test
    fun randomNameFollowsGender() {
        // Each gender draws from its own name list. The three rounds together leave the form
        // dirty.
        for ((gender, names) in listOf("MALE" to GameContent.nameOne, "FEMALE" to GameContent.nameTwo, "NEUTRAL" to GameContent.nameTree)) {
            vm.gender.value = gender
            ProfileUpdateAction(vm, 1).invoke()
            assertTrue(vm.name.value in names)
        }
        assertEquals(true, vm.dirty.value)
    }

    @Test
    fun removingThePhotoDeletesItsFile() {
        val photo = File(context.filesDir, "p.jpg").apply { writeText("x") }
        vm.photoPath.value = photo.path
        // Removing the photo clears photoPath and also deletes the file it pointed to.
        ProfileUpdateAction(vm, 0).invoke()
        assertNull(vm.photoPath.value)
        assertFalse(photo.exists())
    }

    @Test
    fun typingANameClearsItsError() {
        vm.nameError.value = "Введите имя персонажа"
        // Typing a name clears a pending name error and marks the form dirty without a separate
        // updateDirtyState call.
        ProfileSelectionHandler(vm, 1).invoke("Торин")
        assertEquals("Торин", vm.name.value)
        assertNull(vm.nameError.value)
        assertEquals(true, vm.dirty.value)
    }
}
