/*
 * Provides placeholder layouts that stand in for character cards and list rows while data loads.
 * Their shapes are painted with an animated gradient from `createShimmerBrush`. Each composable
 * that calls `createShimmerBrush` gets its own infinite transition. As a result, the four
 * `SkeletonListItem`s in `SkeletonList` animate separately, while `ShimmerBar` shares one brush
 * across the four bars added by `shimmerItems`. `createShimmerBrush` reads a composition local and
 * remembers a transition, so it can only be called from composable code.
 */
package app.ui.actions2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import theme.ColorsCompositionLocals.LocalColorPalette
import app.ui.character.Spacing

/**
 * A fixed 66 dp row, the same height as each bar drawn by `shimmerItems`.
 */
@Composable
fun SkeletonCharacterCard(
    modifier: Modifier = Modifier,
) {
    // One brush paints the left block and all three text bars of this card, so they shimmer
    // together.
    val brush = createShimmerBrush()
    val colors = LocalColorPalette.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(66.dp)
            .clip(RoundedCornerShape(Spacing.cardCornerRadius))
            .background(colors.surface)
            .padding(Spacing.cardSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 70 × 50 dp rounded block stands in for the portrait.
        Box(
            Modifier
                .size(70.dp, 50.dp)
                .clip(RoundedCornerShape(Spacing.iconCornerRadius))
                .background(brush)
        )
        Spacer(Modifier.width(Spacing.cardSpacing))
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // The three bars take 65 %, 45 % and 32 % of the column's width. In a 200 dp column,
            // for example, they are 130, 90 and 64 dp wide.
            Box(
                Modifier
                    .fillMaxWidth(0.65f)
                    .height(14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush)
            )
            Spacer(Modifier.height(6.dp))
            Box(
                Modifier
                    .fillMaxWidth(0.45f)
                    .height(10.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush)
            )
            Spacer(Modifier.height(6.dp))
            Box(
                Modifier
                    .fillMaxWidth(0.32f)
                    .height(10.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush)
            )
        }
    }
}

/**
 * A lazy list of four 66 dp bars, all painted with the single brush created here.
 */
@Composable
fun ShimmerBar(
    modifier: Modifier,
) {
    val brush = createShimmerBrush()
    // The caller's modifier gets horizontal content padding added. The list has top padding plus
    // bottom padding, and the bars are spaced `cardSpacing` apart.
    LazyColumn(
        modifier = modifier.padding(horizontal = Spacing.contentPadding),
        contentPadding = PaddingValues(top = Spacing.listTopPadding, bottom = Spacing.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Spacing.cardSpacing),
    ) {
        shimmerItems(brush)
    }
}

/**
 * A list-row placeholder: a square of `listIconSize` followed by two text bars.
 */
@Composable
fun SkeletonListItem(
    modifier: Modifier = Modifier,
) {
    val brush = createShimmerBrush()
    val colors = LocalColorPalette.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Spacing.cardCornerRadius))
            .background(colors.surface)
            .padding(start = Spacing.contentPadding),
    ) {
        // Unlike the card skeleton, this row has no fixed height, so its height comes from this
        // square or from the text column, whichever is taller.
        Box(
            Modifier
                .size(Spacing.listIconSize)
                .clip(RoundedCornerShape(Spacing.iconCornerRadius))
                .background(brush)
        )
        Spacer(Modifier.width(Spacing.itemSpacing))
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // The two bars take 60 % and 40 % of the text column's width, with an 8 dp gap between
            // them.
            Box(
                Modifier
                    .fillMaxWidth(0.6f)
                    .height(16.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush)
            )
            Spacer(Modifier.height(8.dp))
            Box(
                Modifier
                    .fillMaxWidth(0.4f)
                    .height(12.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush)
            )
        }
    }
}

/**
 * A plain `Column`, not a lazy list: all four rows are composed at once.
 */
@Composable
fun SkeletonList(
    modifier: Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = Spacing.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
    ) {
        // Each of these rows calls `createShimmerBrush` itself, so this list runs four independent
        // transitions.
        repeat(4) {
            SkeletonListItem()
        }
    }
}

@Composable
fun createShimmerBrush(): Brush {
    val colors = LocalColorPalette.current
    // The highlight sits between two `surfaceVariant` stops, so the band fades in and out on both
    // edges.
    val shimmerColors = listOf(
        colors.surfaceVariant,
        colors.highlight,
        colors.surfaceVariant,
    )
    val infiniteTransition = rememberInfiniteTransition(label = "shimmer")
    // `translateAnim` moves linearly from 0 to 1000 over 1200 ms and then jumps back to 0. For
    // example, at 600 ms it is 500, so the gradient runs from x = 300 to x = 500 pixels.
    val translateAnim by infiniteTransition.animateFloat(
        initialValue = 0.0f,
        targetValue = 1000.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmerTranslate",
    )
    // A 200px wide band that slides horizontally with the animation
    return Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(translateAnim - 200.0f, 0.0f),
        end = Offset(translateAnim, 0.0f),
    )
}

/** Four card-sized placeholder bars, all painted with [brush]. */
fun LazyListScope.shimmerItems(brush: Brush) {
    // The number of items is fixed at four, whatever the caller's list would hold.
    items(4) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(66.dp)
                .clip(RoundedCornerShape(Spacing.cardCornerRadius))
                .background(brush)
        )
    }
}
