/*
 * Provides the character card: a rounded 52 dp portrait and a clickable Material3 `Card` that
 * hosts `CharacterCardContent`. `CharacterPortrait` shows the stored photo when `photoPath` is
 * non-null. Otherwise it falls back to a race icon, or to a class label when the race is blank.
 * `CharacterCard` sends a tap to `onClick` and a long press to `onEdit`, and passes the palette
 * read from `LocalColorPalette` down to the content.
 */
package app.ui.actions2

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zaltetec.app.data.model.CharacterEntity
import theme.ColorsCompositionLocals.LocalColorPalette
import app.ui.character.Spacing

/**
 * Draws a fixed 52 dp rounded tile with the `surfaceVariant` background. Any photo or icon is
 * centred inside it.
 */
@Composable
fun CharacterPortrait(
    character: CharacterEntity,
) {
    val colors = LocalColorPalette.current
    // The clip comes before `background`, so the fill follows the rounded corners.
    Box(
        modifier = Modifier
            .size(52.dp)
            .clip(RoundedCornerShape(Spacing.iconCornerRadius))
            .background(colors.surfaceVariant),
        contentAlignment = Alignment.Center,
    ) {
        // Any non-null path is handed to `AsyncImage`. The race and class fallbacks apply only
        // when the path is null.
        if (character.photoPath != null) {
            // The image fills the whole tile, and the character's name serves as its accessibility
            // description.
            AsyncImage(
                model = character.photoPath,
                contentDescription = character.name,
                modifier = Modifier.fillMaxSize(),
                contentScale = i2.m_2.b,
            )
        } else {
            // Without a photo, show the race icon, or the class icon when no race is set
            if (!character.race.isNullOrBlank()) {
                // A 40 dp icon centred in the 52 dp tile leaves 6 dp of background on each side,
                // because (52 − 40) / 2 = 6.
                RaceChip(
                    race = character.race,
                    iconSize = 40.dp,
                )
            } else {
                // This branch is reached when the race is null, empty or whitespace only; for
                // example, a race of "  " counts as unset.
                tabLabel(
                    className = character.className,
                    iconSize = 40.dp,
                )
            }
        }
    }
}

/**
 * `onClick` fires on a tap and `onEdit` on a long press; `actionCount` is passed through unchanged
 * to the content.
 */
@Composable
fun CharacterCard(
    character: CharacterEntity,
    onClick: () -> Unit,
    onEdit: () -> Unit,
    actionCount: Int,
) {
    val colors = LocalColorPalette.current
    // The clip uses the same shape as the Card and comes before `combinedClickable`, so press
    // feedback stays inside the rounded corners.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Spacing.cardCornerRadius))
            // Long press opens editing
            .combinedClickable(
                onLongClick = onEdit,
                onClick = onClick,
            ),
        shape = RoundedCornerShape(Spacing.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = colors.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = Spacing.cardElevation),
    ) {
        // A new content object is built on each recomposition and invoked with the Card's
        // `ColumnScope`.
        CharacterCardContent(character, colors, actionCount)(this)
    }
}
