/*
 * Two library composables: a top bar whose title and back arrow depend on character mode, and a
 * dialog that shows one action through ActionPagerDialog.
 */
package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import app.model.ActionDetails
import com.zaltetec.app.data.model.CharacterEntity

/** The library's top bar: "Библиотека", or in character mode the character's name with a back arrow. */
@Composable
fun ActionsTopBar(isEdit: Boolean, character: CharacterEntity?, onBack: () -> Unit) {
    // In character mode a null character gives an empty title; outside character mode no
    // navigation icon is placed, so onBack cannot be triggered from here.
    TopAppBar(
        title = { Text(if (isEdit) character?.name ?: "" else "Библиотека") },
        navigationIcon = {
            if (isEdit) IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Назад") }
        },
    )
}

/** An action's details (the details pager over this one action); [onEdit] opens a homebrew action in the editor. */
@Composable
fun ActionDetailsDialog(onDismiss: () -> Unit, action: ActionDetails?, onEdit: ((Long) -> Unit)?) {
    // A null action composes nothing.
    if (action == null) return
    // Passes the action's id, a one-element id list and a one-element action list, with a no-op
    // lambda before onEdit.
    components.ActionPagerDialog(action.id, listOf(action.id), listOf(action), null, onDismiss, {}, onEdit)
}
