/*
 * Builds a collapsible section as a ColumnScope composable lambda. The header row spans the full
 * width and calls onToggle on click. The caller owns the expanded flag and must flip it in
 * onToggle for the section to open or close. The content expands and shrinks vertically, with 200
 * ms animations in both directions. The same color is applied to the title and the arrow.
 */
package app.ui.actions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.Spacing

/** Collapsible "danger zone" header with its animated content. */
internal fun dangerZoneSection(
    onToggle: () -> Unit,
    expanded: Boolean,
    color: Color,
    content: @Composable () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onToggle)
            .padding(Spacing.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title is drawn in the supplied color, semi-bold, in the titleMedium style.
        Text(
            text = "Опасная зона",
            color = color,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
        // The arrow points up while expanded and down while collapsed, and its content description
        // switches between the collapse and expand labels to match.
        Icon(
            imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
            contentDescription = if (expanded) "Свернуть" else "Развернуть",
            modifier = Modifier.size(20.dp),
            tint = color,
        )
    }
    AnimatedVisibility(
        visible = expanded,
        enter = expandVertically(animationSpec = tween(200)),
        exit = shrinkVertically(animationSpec = tween(200)),
    ) {
        // The content is composed only while it is visible or animating, so its state is lost once
        // the section finishes collapsing.
        content()
    }
}
