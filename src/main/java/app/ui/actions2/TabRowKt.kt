/*
 * Draws a row of equal-width text tabs over a translucent highlight that slides to the selected
 * tab. The caller owns `selectedIndex` and gets clicks back through `onTabSelected`, so the row
 * only moves when the caller passes a new index. The slide comes from animating a horizontal
 * alignment bias, not a pixel offset. A wrapper object exposes the same row to a caller with a
 * different signature.
 */
package app.ui.actions2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import theme.ColorsCompositionLocals.LocalColors as LocalTheme
import app.ui.character.Spacing

/**
 * `selectedIndex` is expected to lie in 0..lastIndex. Outside that range the bias leaves -1..1 and
 * the highlight is placed off the tabs.
 */
@Composable
fun TabRow(
    tabs: List<String>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalTheme.current
    // Horizontal bias of the highlight: -1 for the first tab, 1 for the last
    val indicatorProgress = if (tabs.size <= 1) {
        // With one tab, `lastIndex` is 0, so the formula would divide by zero. A bias of 0 centers
        // the single full-width highlight instead. With 3 tabs, index 1 gives 2*1/2-1 = 0 (middle)
        // and index 2 gives 4/2-1 = 1 (right edge).
        0f
    } else {
        (2f * selectedIndex.toFloat()) / tabs.lastIndex.toFloat() - 1f
    }
    // The bias is animated over 250 ms, so the highlight slides rather than jumps.
    val indicatorBias by animateFloatAsState(
        targetValue = indicatorProgress,
        animationSpec = tween(durationMillis = 250),
        label = "tabBias"
    )

    // The highlight and the label row are stacked in this fixed-height box. The highlight comes
    // first, so it is drawn behind the text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.horizontalPadding)
            .height(40.dp)
    ) {
        // The width is 1/n of the box, matching one weighted tab. `BiasAlignment` places the box
        // at (1+bias)/2 of the free space. For tab i that is i/(n-1) * W(n-1)/n = iW/n, exactly
        // the tab's left edge. The padding then insets it 4 dp inside that slot.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f / tabs.size)
                .fillMaxHeight(1f)
                .align(BiasAlignment(indicatorBias, 0f))
                .padding(horizontal = 4.dp, vertical = 4.dp)
                .clip(RoundedCornerShape(Spacing.cornerRadius))
                .background(colors.accent.copy(alpha = 0.12f))
        )

        Row(modifier = Modifier.fillMaxSize()) {
            tabs.forEachIndexed { index, tab ->
                val selected = selectedIndex == index

                // Each tab gets equal weight, so the slots line up with the highlight math. The
                // click shows no ripple, so the sliding highlight is the only press feedback.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(Spacing.cornerRadius))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onTabSelected(index) }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The selected label switches to the accent color, and its font weight also
                    // differs from unselected labels.
                    Text(
                        text = tab,
                        color = if (selected) colors.accent else colors.textMuted,
                        fontWeight = if (selected) z2.k0_2.h else z2.k0_2.f,
                        style = v0.e7_2.a.current.m
                    )
                }
            }
        }
    }
}

/** The tab row in compiled form, as the character screen calls it (Tabs(tabs, selected, onSelect, modifier, composer, changed)). */
object TabRowKt {
    /**
     * The casts are not checked here. The list and callback are used as given, and a null modifier
     * becomes the empty `Modifier`.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Tabs(tabs: List<*>, selectedIndex: Int, onTabSelected: Function1<*, *>, modifier: k1.t_2?, composer: y0.q_2, changed: Int) =
        TabRow(tabs as List<String>, selectedIndex, onTabSelected as (Int) -> Unit, modifier ?: Modifier)
}
