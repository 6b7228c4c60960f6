/*
 * Builds two Compose pieces of the action card: a labelled stepper row and a fixed-height header.
 * StepperRow only draws. The caller holds the value and handles both taps, and one `enabled` flag
 * both disables the buttons and switches the accent colour to muted. ActionCardHeader layers the
 * action's image, then a translucent scrim, then a column holding an optional title, a weighted
 * content area and an optional footer.
 */
package app.dice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import app.ui.actions2.ActionImage
import com.zaltetec.app.data.model.ActionEntity

/** Labelled stepper row: decrement button, current value, increment button. */
@Composable
internal fun StepperRow(
    colors: AppColors,
    label: String,
    onDecrement: () -> Unit,
    enabled: Boolean,
    value: String,
    onIncrement: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.contentPadding, vertical = Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width the buttons and value leave over, so a long
        // label narrows instead of pushing the buttons out of the row.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
            style = MaterialTheme.typography.bodyMedium
        )
        // Both buttons follow the same `enabled` flag, and the glyph colour follows it too, so a
        // disabled stepper also looks greyed out.
        IconButton(onClick = onDecrement, modifier = Modifier.size(36.dp), enabled = enabled) {
            Text("\u2212", color = if (enabled) colors.accent else colors.muted)
        }
        // The 56dp minimum width keeps the buttons from shifting when the value's length changes,
        // for example from "9" to "10".
        Text(
            text = value,
            modifier = Modifier.widthIn(min = 56.dp),
            color = if (enabled) colors.accent else colors.muted,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
        // No bounds are checked here, so the caller's onIncrement and onDecrement must enforce any
        // limits.
        IconButton(onClick = onIncrement, modifier = Modifier.size(36.dp), enabled = enabled) {
            Text("+", color = if (enabled) colors.accent else colors.muted)
        }
    }
}

/**
 * Card header: the action's image under a dimmed overlay, an optional title row,
 * the centered [content] and an optional [footer].
 */
@Composable
internal fun ActionCardHeader(
    action: ActionEntity?,
    colors: AppColors,
    showTitle: Boolean,
    content: @Composable BoxScope.() -> Unit,
    footer: (@Composable () -> Unit)?,
    title: String?
) {
    // The height is fixed at 216dp, so the title, content and footer must share that space.
    Box(modifier = Modifier.fillMaxWidth().height(216.dp)) {
        // With a null action there is no image and no scrim, and only the column is drawn.
        if (action != null) {
            ActionImage(action, Modifier.fillMaxSize().graphicsLayer { clip = true }, null, false)
            // The background colour at 70% alpha dims the image so the text on top stays readable.
            Box(Modifier.fillMaxSize().background(colors.background.copy(alpha = 0.7f), RectangleShape))
        }
        // This is declared after the image and scrim, so the Box draws it above them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Dimens.contentPadding, vertical = Dimens.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (showTitle) {
                Row(
                    modifier = Modifier.fillMaxWidth().height(36.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null title falls back to a fixed placeholder string shown in the muted
                    // colour, while a given title uses the accent colour. Both are cut to one
                    // ellipsized line.
                    Text(
                        text = title
                            ?: "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043a\u043e\u0441\u0442\u044c",
                        modifier = Modifier.weight(1f),
                        color = if (title == null) colors.muted else colors.accent,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }
            // weight(1f) gives the content all the height the title and footer leave, with the
            // content centred in it.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                content()
            }
            if (footer != null) {
                // The spacer is added only along with a footer, so a header without one ends with
                // no gap.
                Spacer(Modifier.height(Dimens.itemSpacing))
                footer()
            }
        }
    }
}
