/*
 * Shows the character list. update drops its composer and flags and calls CharacterList.
 * CharacterList gets its view model from Koin, collects the characters as state, remembers a
 * pending-copy slot and reads the haptics local. It passes all of these to CharacterPickerContent,
 * invoked inside a Scaffold so the content receives the scaffold's padding.
 */
package actions

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import app.dice.CharacterPickerContent
import app.ui.characters.CharacterListViewModel
import com.zaltetec.app.data.model.CharacterEntity
import compose.standin.Compose
import org.koin.androidx.compose.koinViewModel

/** The character list screen (the content of the characters route). */
object ActionUpdater {

    /**
     * Skeleton cards while the list loads, "Персонажей пока нет" for none, else one card per character
     * (tap opens it through [onOpenCharacter], a long tap offers a copy); [onCreateCharacter] starts a new one.
     */
    @JvmStatic
    fun update(
        onOpenCharacter: (Long) -> Any?,
        onCreateCharacter: () -> Any?,
        modifier: Modifier?,
        composer: y0.q_2,
        changed: Int,
    ) {
        // A null modifier becomes the empty Modifier, so CharacterList never receives null.
        CharacterList(onOpenCharacter, onCreateCharacter, modifier ?: Modifier)
    }

    /** The screen's body is the first commit's CharacterPickerContent kind 1 (the list, u6.PaddedCharacterList, in its padding). */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun CharacterList(onOpenCharacter: (Long) -> Any?, onCreateCharacter: () -> Any?, modifier: Modifier) {
        val viewModel = koinViewModel<CharacterListViewModel>()
        val characters = viewModel.characters.collectAsState()
        // Remembered so the copy target survives recomposition; it starts null and is passed in
        // both of the last two state slots.
        val pendingCopy = remember { mutableStateOf<CharacterEntity?>(null) }
        val haptics = LocalHapticFeedback.current
        Scaffold(modifier) { padding ->
            CharacterPickerContent(viewModel, onCreateCharacter, characters as y0.s1_2, onOpenCharacter, haptics as z1.Runnable2,
                pendingCopy as y0.s1_2, pendingCopy as y0.s1_2).invoke(padding, Compose.composer, 0)
        }
    }
}
