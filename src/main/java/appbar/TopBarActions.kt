// The character editor's top-bar back button (app.ui.ContentLambda kind 2 calls it; its body is lost: written from
// that caller).
package appbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.profile.ProfileViewModel
import app.ui.actions.ActionRunner

/** [kind] 9: the back arrow; a tap leaves the editor through ActionRunner kind 11 (asking first through [showExit] when unsaved). */
class TopBarActions(val viewModel: ProfileViewModel, val onBack: () -> Unit, val showExit: MutableState<Boolean>, val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Keyed on viewModel, remember keeps one ActionRunner across recompositions and makes a
        // new one only when the view model changes. onBack and showExit are not keys, so a new
        // onBack reaches the runner only then.
        val back = remember(viewModel) { ActionRunner(viewModel, onBack, showExit, 11) }
        // The click calls the remembered runner, so every tap goes through the same ActionRunner.
        IconButton(onClick = { back() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад") }
    }
}
