/*
 * Exercises CreatureViewModel's damage-formula check and its dirty flag without any storage. The
 * repository is built from proxies that throw on every call, so a test passes only if these paths
 * never touch a DAO. Each check sets a state value, calls the matching method, then reads the
 * result state.
 */
package app.card.ui

import app.sync3.ActionRepository
import com.zaltetec.app.data.dao.ActionDao
import com.zaltetec.app.data.dao.CharacterActionDao
import com.zaltetec.app.data.dao.SyncTombstoneDao
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CreatureViewModelTest {
    /**
     * Any method invoked on the proxy throws with its name, which shows which DAO call was made.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unexpected ${m.name}") } as T

    /**
     * The second argument is null here; formula checks and snapshots must work without it.
     */
    private val vm = CreatureViewModel(ActionRepository(unused<ActionDao>(), unused<CharacterActionDao>(), unused<SyncTombstoneDao>()), null)

    private fun damageError(formula: String): String? {
        vm.damage.value = formula
        vm.validateFormula()
        return vm.damageError.value as String?
    }

    @Test
    fun damageFormulaIsChecked() {
        assertNull(damageError("1к10 Колющего урона"))
        // An empty formula produces no error.
        assertNull(damageError(""))
        assertEquals("Не удалось однозначно распознать кости. Рекомендуемый формат: 1к10 Колющего урона", damageError("сильный удар"))
        // Separators such as ";" get their own hint, which rewrites the input in the recommended
        // form.
        assertEquals("Лучше убрать разделители и записать: 1к10 Колющего урона и 2к6 урона Холодом", damageError("1к10 колющего; 2к6 холодом"))
    }

    @Test
    fun editsMarkTheFormDirtyUntilReverted() {
        // The snapshot taken now is the baseline, and dirty compares the current fields to it.
        // That is why setting the name back to empty clears the flag again.
        vm.savedSnapshot = vm.buildSnapshot()
        vm.name.value = "Огненный кулак"
        vm.refreshDirtyFlag()
        assertEquals(true, vm.dirty.value)
        vm.name.value = ""
        vm.refreshDirtyFlag()
        assertEquals(false, vm.dirty.value)
        // The spell level takes part in the snapshot too.
        vm.level.intValue = 3
        vm.refreshDirtyFlag()
        assertEquals(true, vm.dirty.value)
    }
}
