/*
 * Draws a 38 dp rounded badge with a vertical gradient background and a decorative icon from a
 * resource id, the expanded flag switching both gradient colours.
 */
package app.ui.actions2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import b7.LocalDeckColors

@Composable
fun StatusBadge(
    iconRes: Int,
    expanded: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors = LocalDeckColors.current

    val shape = RoundedCornerShape(12.dp)
    // Expanded raises the accent's alpha from 0.42 to 0.72 and picks a different top colour; the
    // gradient runs from baseColor at the top to the accent at the bottom.
    val accentColor = colors.accent.copy(alpha = if (expanded) 0.72f else 0.42f)
    val baseColor = if (expanded) Color(0xFFEAF4FF) else Color(0xFFD5E3F2)

    // Padding comes after clip and background, so the gradient fills the full 38 dp while the
    // image is inset to 32 dp.
    Box(
        modifier = modifier
            .size(38.dp)
            .clip(shape)
            .background(Brush.verticalGradient(listOf(baseColor, accentColor)))
            .padding(3.dp),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
