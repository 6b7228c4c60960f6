package app.dice

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import model.DiceTerm
import theme.ColorsCompositionLocals
import theme.Spacing
import ui.BrushFactory

// This part of the file holds the drawing code for a card's content: the title,
// the subtitle, the list of dice terms and the optional action button.

@Composable
fun drawCardContent(
    title: String,
    subtitle: String?,
    items: List<DiceTerm>,
    visible: Boolean,
    enabled: Boolean,
    onClick: (() -> Unit)?,
) {
    // The palette comes from the composition local, so the card takes its colours from the
    // enclosing theme.
    val colorPalette = ColorsCompositionLocals.current
    // The list shown is a local copy of the reference, so clearing it never touches the caller's
    // items.
    var visualItems = items
    // A single term is not listed separately
    if (visualItems.size <= 1) {
        // With zero or one term nothing is listed: one term gives no breakdown, so the dice row
        // and its spacer are skipped.
        visualItems = emptyList()
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        //
        // 1. Card Header Row (Title + Subtitle)
        //
        if (visible && subtitle != null && !subtitle.isBlank()) {
            // Taken only when visible is true and the subtitle has non-blank text; a null, empty
            // or whitespace-only subtitle falls through to the title-only branch.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.gap),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Title
                Text(
                    text = title,
                    modifier = Modifier,
                    color = colorPalette.textPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium,
                )

                // The weight(1f) spacer takes the free width, pushing the subtitle to the right
                // edge; with one line and an ellipsis, a long subtitle is cut short instead of
                // wrapping.
                Spacer(modifier = Modifier.weight(1f))

                Text(
                    text = subtitle,
                    modifier = Modifier,
                    color = colorPalette.textSecondary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleSmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        } else {
            // Title
            Text(
                text = title,
                modifier = androidx.compose.ui.Modifier,
                color = colorPalette.textPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium,
            )
        }
        //
        // 2. Subtitle below the title
        //
        if (!visible && subtitle != null && !subtitle.isBlank()) {
            // Only reached when visible is false; when visible is true the subtitle already sits
            // beside the title, so each subtitle is drawn in one place only.
            Spacer(modifier = androidx.compose.ui.Modifier.height(2.dp))
            Text(
                text = subtitle,
                modifier = androidx.compose.ui.Modifier,
                color = colorPalette.textSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        //
        // 3. Dice List
        //
        if (visualItems.isNotEmpty()) {
            Spacer(modifier = androidx.compose.ui.Modifier.height(Spacing.gap))
            // Horizontal scroll keeps many chips on one line; the scroll state is remembered, so
            // the offset holds across recompositions.
            Row(
                modifier = androidx.compose.ui.Modifier
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(Spacing.gap),
            ) {
                // One chip per term in list order; duplicate terms get their own chips.
                visualItems.forEach { diceTerm ->
                    Surface(
                        modifier = Modifier,
                        shape = RoundedCornerShape(Spacing.cornerRadius),
                        color = colorPalette.chipBackground,
                    ) {
                        Text(
                            text = diceTerm.formula(),
                            modifier = androidx.compose.ui.Modifier.padding(
                                start = Spacing.small,
                                top = Spacing.gap,
                                end = Spacing.small,
                                bottom = Spacing.gap,
                            ),
                            color = colorPalette.textSecondary,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }
        //
        // 4. Action Button
        //
        if (onClick != null) {
            // The button and its spacer appear only when a callback is given; a null onClick
            // leaves no empty slot.
            Spacer(modifier = androidx.compose.ui.Modifier.height(Spacing.gap))
            // With enabled false the button still shows but ignores taps; the border uses the
            // accent colour at 40% alpha, a lighter outline than the solid accent text.
            Button(
                onClick = onClick,
                modifier = Modifier,
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = colorPalette.accent,
                ),
                shape = RoundedCornerShape(Spacing.cornerRadius),
                border = BrushFactory.border(
                    colorPalette.accent.copy(alpha = 0.4f),
                    1,
                ),
            ) {
                // Text
                Text(
                    text = stringResource(R.string.action_use),
                    modifier = androidx.compose.ui.Modifier,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
