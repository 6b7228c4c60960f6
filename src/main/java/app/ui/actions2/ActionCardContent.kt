/*
 * Renders an action as one card row, plus a set of filter chips for picking string options.
 * ActionCardContent places a fixed-size thumbnail, a weighted text column built from the entity's
 * name, type, range, damage and duration, and optional menu and trailing slots, colouring text
 * from the DeckColors it is given. SelectableOptionChips never changes the selection itself: it
 * reports either the tapped option or a recomputed set, and the caller must pass the new selection
 * back in for the chips to update.
 */
package app.ui.actions2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import b7.ChipSelectedContent
import b7.ContentSpacing
import b7.DeckColors
import b7.LocalDeckColors
import b7.ThumbnailCornerRadius
import com.zaltetec.app.data.model.ActionEntity
import n6.ActionType

/**
 * Emits a Row, so the ColumnScope receiver only limits where it can be called; the menu button and
 * trailing slot appear only when their arguments are non-null.
 */
@Composable
fun ColumnScope.ActionCardContent(
    onMenuClick: (() -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    entity: ActionEntity,
    colors: DeckColors,
    isFavorite: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ContentSpacing, vertical = ContentSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(70.dp, 50.dp)
                .clip(RoundedCornerShape(ThumbnailCornerRadius)),
            contentAlignment = Alignment.Center,
        ) {
            ActionThumbnail(entity, Modifier.fillMaxSize(), null)
        }

        Spacer(modifier = Modifier.width(ContentSpacing))

        // Weight 1 gives this column whatever width the thumbnail, spacers, menu button and
        // trailing content leave, so long text is ellipsized instead of pushing those items off
        // the row.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With fill = false the name can shrink to leave room for the Homebrew badge,
                // while a short name keeps its own width so the badge sits right after it.
                Text(
                    text = entity.name,
                    modifier = Modifier.weight(1f, fill = false),
                    color = colors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall,
                )

                if (entity.isHomebrew) {
                    Spacer(modifier = Modifier.width(6.dp))
                    Surface(
                        shape = RoundedCornerShape(4.dp),
                        color = colors.accent.copy(alpha = 0.15f),
                    ) {
                        Text(
                            text = "Homebrew",
                            color = colors.accent,
                            style = MaterialTheme.typography.labelSmall,
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        )
                    }
                }
            }

            Text(
                text = buildString {
                    // The when is an expression, so it must cover every ActionType; a range of 30
                    // ft would make this line the type label followed by " · 30 ft".
                    append(
                        when (entity.actionType) {
                            ActionType.ACTION -> "Действие"
                            ActionType.BONUS -> "Бонус"
                            ActionType.REACTION -> "Реакция"
                            ActionType.FREE -> "Свободное"
                        }
                    )
                    entity.range?.let { append(" · $it") }
                },
                color = colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )

            // Damage and duration, joined with a separator when both are present
            val statLine = buildString {
                entity.damage?.let { append(it) }
                entity.duration?.let {
                    // Damage "2d6" with duration "1 minute" gives "2d6 · 1 minute"; a duration
                    // alone gives "1 minute" with no leading separator.
                    if (isNotEmpty()) {
                        append(" · ")
                    }
                    append(it)
                }
            }
            // With neither damage nor duration this third line is left out, so the card has two
            // text lines.
            if (statLine.isNotEmpty()) {
                Text(
                    text = statLine,
                    color = colors.textTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }

        if (onMenuClick != null) {
            IconButton(
                onClick = onMenuClick,
                modifier = Modifier.size(32.dp),
            ) {
                // The icon reflects isFavorite, filled and accent-tinted when true, whatever
                // onMenuClick does.
                Icon(
                    imageVector = if (isFavorite) Icons.Filled.Star else Icons.Outlined.Star,
                    contentDescription = null,
                    tint = if (isFavorite) colors.accent else colors.textSecondary,
                )
            }
        }

        if (trailing != null) {
            Spacer(modifier = Modifier.width(ContentSpacing))
            trailing()
        }
    }
}

/**
 * FlowRowScope belongs to an experimental layout API, hence the opt-in. Each chip's click lambda
 * captures isSelected from its composition, so a toggle is correct only if the caller recomposes
 * with the updated set.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.SelectableOptionChips(
    options: List<String>,
    selected: Set<String>,
    singleChoice: Boolean,
    onOptionClick: (String) -> Unit,
    onSelectionChange: (Set<String>) -> Unit,
) {
    for (option in options) {
        val isSelected = selected.contains(option)
        FilterChip(
            selected = isSelected,
            onClick = {
                if (singleChoice) {
                    // In single-choice mode the caller decides the new selection, and
                    // onSelectionChange is not called.
                    onOptionClick(option)
                } else {
                    // Builds a new set without touching selected: with selected {A}, tapping A
                    // reports {} and tapping B reports {A, B}.
                    onSelectionChange(if (isSelected) selected - option else selected + option)
                }
            },
            label = { Text(option) },
            colors = FilterChipDefaults.filterChipColors(
                selectedContainerColor = LocalDeckColors.current.accent,
                selectedLabelColor = ChipSelectedContent,
            ),
        )
    }
}
