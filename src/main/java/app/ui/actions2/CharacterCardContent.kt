/*
 * Builds the inside of a character card as one horizontal row: a portrait, a column with the name,
 * the summary and an optional action count, and a trailing accent-tinted icon. `CharacterCard`
 * creates a `CharacterCardContent` with the entity, the palette and the count, then calls it with
 * the Card's `ColumnScope`. The action-count label picks one of three Russian noun forms from the
 * last one and two digits of the count.
 */
package app.ui.actions2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zaltetec.app.data.model.CharacterEntity
import app.filter.CharacterSummary
import theme.ColorPalette
import app.ui.character.Spacing

/**
 * Holds the character, palette and action count for one card; the palette comes from the caller
 * rather than from `LocalColorPalette`.
 */
class CharacterCardContent(
    private val character: CharacterEntity,
    private val colors: ColorPalette,
    private val actionCount: Int,
) {

    /**
     * Being an `operator fun invoke`, an instance can be called like a function, as in
     * `CharacterCardContent(...)(this)`.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = Spacing.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CharacterPortrait(character)
            // The gap after the portrait uses the same width as the row's start padding.
            Spacer(Modifier.width(Spacing.contentPadding))
            // Name and summary
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // The name is drawn in the primary text colour, above the summary.
                Text(
                    text = character.name,
                    color = colors.textPrimary,
                    fontWeight = FontWeight.h,
                    style = MaterialTheme.typography.h,
                )
                // The secondary line is whatever `CharacterSummary.summarize` returns for the
                // entity.
                Text(
                    text = CharacterSummary.summarize(character),
                    color = colors.textSecondary,
                    style = MaterialTheme.typography.k,
                )
                // A count of zero or less hides the whole line together with its 2 dp spacer.
                if (actionCount > 0) {
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = "⚡ $actionCount " + when {
                            // This is the singular form for counts ending in 1 other than those
                            // ending in 11. For example, 1 and 21 give "действие", while 11 and
                            // 111 go to the else branch.
                            actionCount % 10 == 1 && actionCount % 100 != 11 -> "действие"
                            // This is the form for counts ending in 2–4 other than 12–14. For
                            // example, 3 and 24 give "действия", while 13 and 5 fall through to
                            // "действий".
                            actionCount % 10 in 2..4 && actionCount % 100 !in 12..14 -> "действия"
                            else -> "действий"
                        },
                        color = colors.accent,
                        style = MaterialTheme.typography.o,
                    )
                }
            }
            // Trailing icon
            Icon(
                imageVector = q0.b_2.a(),
                contentDescription = null,
                tint = colors.accent,
            )
        }
    }
}
