package app.dice

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsLogger
import app.dice.model.DiceExpression
import app.dice.model.RollMode
import app.dice.model.RollState
import app.ui.theme.LocalAppColors
import app.ui.theme.Spacing
import com.zaltetec.app.data.model.ActionEntity
import kotlin.math.cos
import kotlin.math.sin
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import model.DiceTerm
import theme.ColorsCompositionLocals
import ui.BrushFactory
import com.zaltetec.app.R

/**
 * The d20 comes first in this list, ahead of the others in ascending order.
 */
val diceSidesOptions = listOf(20, 4, 6, 8, 10, 12)

/**
 * The positional arguments follow the LiquidRollStyle constructor order. Inserting or reordering a
 * parameter there changes what these values mean.
 */
val DefaultStyle = LiquidRollStyle(
    1380,
    140,
    320,
    0.75f,
    listOf(
        48L, 44L, 40L, 36L, 32L, 28L, 26L, 24L, 24L, 26L,
        30L, 36L, 44L, 54L, 66L, 82L, 102L, 128L, 156L),
    18f,
    10f,
    22f,
    1.12f)

// True for a plain normal-mode roll of a single die without a modifier.
fun isSingleDieRoll(state: RollState): Boolean =
    state.mode == RollMode.NORMAL &&
        state.modifier == 0 &&
        state.terms.size == 1 &&
        state.terms.firstOrNull()?.rolls?.size == 1

// The only d20 face that was not dropped, or null if there is none or several.
fun keptD20Face(state: RollState): Int? {
    // Only the first d20 term counts; any later d20 terms are ignored.
    val d20Term = state.terms.firstOrNull { it.term.sides == 20 } ?: return null
    // For example, rolls [7, 15] with dropped {0} give 15. With nothing dropped, two faces remain
    // and the result is null.
    return d20Term.rolls
        .filterIndexed { index, _ -> !d20Term.dropped.contains(index) }
        .singleOrNull()
}

/**
 * The fraction is clamped first, so values outside 0 to 1 return an endpoint; lerpClamped(10, 20,
 * 1.5) gives 20.
 */
fun lerpClamped(start: Float, stop: Float, fraction: Float): Float =
    fraction.coerceIn(0f, 1f) * (stop - start) + start

/**
 * With advantage or disadvantage on a d20, two dice are counted whatever dieCount holds.
 */
fun DiceRollViewModel.countRollDice(): Int =
    if (sides.intValue == 20 && rollMode != RollMode.NORMAL) 2 else dieCount.intValue

/**
 * Picks a random face that differs from first and, when given, from second. If no such face
 * exists, it falls back to the lowest face other than first. For example, sides 2, first 1 and
 * second 2 return 2. Sides of 1 or less always give 1.
 */
fun pickAlternateFace(first: Int, sides: Int, second: Int?): Int {
    if (sides <= 1) return 1
    val alternates = (1..sides).filter { face -> face != first && (second == null || face != second) }
    if (alternates.isNotEmpty()) return alternates.random()
    return (1..sides).firstOrNull { it != first } ?: first
}

fun createStarPath(cx: Float, cy: Float, r: Float, points: Int): Path {
    val path = Path()
    val step = (2.0 * Math.PI) / points
    // Starting at minus a quarter turn puts the first vertex straight above the centre in screen
    // coordinates, where y grows downward.
    val start = -Math.PI / 2.0
    for (i in 0 until points) {
        val angle = i * step + start
        val x = cos(angle).toFloat() * r + cx
        val y = sin(angle).toFloat() * r + cy
        // The first vertex starts the outline and the rest connect to it; close() joins the last
        // vertex back to the first.
        if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
    }
    path.close()
    return path
}

fun diceLayoutFor(
    presentation: HeroRollPresentation,
    index: Int,
): HeroDiePose {
    val count = presentation.bonusFaces.size
    // Branches follow the declaration order of the presentation kinds.
    return when (presentation.kind.ordinal) {
        0 -> HeroDiePose(0f, 0f, 1f, 1f)
        // Counts other than 2 or 3 use the four-slot layout. Indexes past the last slot all share
        // the else pose.
        1 -> when (count) {
            2 -> when (index) {
                0 -> HeroDiePose(30f, -8f, 0.98f, 1f, 10f)
                else -> HeroDiePose(-34f, 20f, 0.84f, 0.7f, -12f)
            }
            3 -> when (index) {
                0 -> HeroDiePose(0f, -10f, 0.98f, 1f, 2f)
                1 -> HeroDiePose(-46f, 22f, 0.82f, 0.72f, -14f)
                else -> HeroDiePose(46f, 18f, 0.8f, 0.64f, 14f)
            }
            else -> when (index) {
                0 -> HeroDiePose(0f, -12f, 0.96f, 1f, 0f)
                1 -> HeroDiePose(-48f, 18f, 0.82f, 0.72f, -13f)
                2 -> HeroDiePose(48f, 18f, 0.8f, 0.64f, 13f)
                else -> HeroDiePose(0f, 42f, 0.72f, 0.54f, 0f)
            }
        }
        2 -> when (index) {
            0 -> HeroDiePose(0f, -10f, 0.74f, 1f, 0f)
            1 -> HeroDiePose(-46f, -26f, 0.62f, 0.82f, -14f)
            2 -> HeroDiePose(46f, -24f, 0.6f, 0.76f, 14f)
            3 -> HeroDiePose(-56f, 18f, 0.56f, 0.7f, -18f)
            4 -> HeroDiePose(56f, 20f, 0.56f, 0.68f, 18f)
            5 -> HeroDiePose(0f, 46f, 0.54f, 0.66f, 4f)
            6 -> HeroDiePose(-24f, -50f, 0.52f, 0.58f, -8f)
            7 -> HeroDiePose(24f, -50f, 0.52f, 0.58f, 8f)
            8 -> HeroDiePose(-66f, -4f, 0.48f, 0.5f, -22f)
            else -> HeroDiePose(66f, -4f, 0.48f, 0.5f, 22f)
        }
        3 -> {
            // Only two x positions exist, so any index from 2 upward is centred at x 0 and tilted
            // like index 1.
            val xPositions = listOf(-28f, 28f)
            HeroDiePose(
                xPositions.getOrElse(index) { 0f },
                0f,
                0.96f,
                1f,
                if (index == 0) -10f else 10f,
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Zero is shown as "+0", and negative values keep their own minus sign.
 */
fun formatSignedBonus(value: Int): String = if (value >= 0) "+$value" else value.toString()

fun DiceRollViewModel.logDiceRoll(runtimeExpression: DiceExpression?, action: ActionEntity?) {
    // A finished result takes precedence over the runtime expression.
    val expression = result ?: runtimeExpression
    val terms = expression?.terms.orEmpty()
    // A single distinct sides value is reported as its number and several as "mixed". With no
    // terms, the current sides selection is used.
    val sidesText = terms.map { it.sides }.distinct().singleOrNull()?.toString()
        ?: if (terms.isNotEmpty()) "mixed" else sides.intValue.toString()
    // For example, terms 2d6 and 1d8 report 3 dice.
    val rollCount = if (terms.isNotEmpty()) terms.sumOf { it.count } else countRollDice()
    AnalyticsLogger.logEvent(
        "dice_roll",
        mapOf(
            "source" to when {
                action != null -> "action"
                expression != null -> "preset"
                else -> "manual"
            },
            "dice_sides" to sidesText,
            "dice_count" to rollCount,
            "mode" to when (rollMode) {
                RollMode.ADVANTAGE -> "advantage"
                RollMode.DISADVANTAGE -> "disadvantage"
                RollMode.NORMAL -> "normal"
            },
        ),
    )
}

// --- Dice panel (builder) -----------------------------------------------------------------

@Composable
fun DiceRollPanel(
    modifier: Modifier,
    dieCount: Int,
    modifierValue: Int,
    enabled: Boolean,
    onDecrease: () -> Unit,
    onIncrease: () -> Unit,
    onDiceClick: () -> Unit,
    onModifierClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    // Only a positive modifier counts as active, so a negative one is drawn in the inactive style.
    val modifierActive = modifierValue > 0
    // The die shrinks and rises while a modifier is active. Both animations share the same 180 ms
    // duration so they move together.
    val diceSize by animateDpAsState(
        targetValue = if (modifierActive) 30.dp else 38.dp,
        animationSpec = tween(180),
        label = "builderDiceSize",
    )
    val diceTop by animateDpAsState(
        targetValue = if (modifierActive) 2.dp else 5.dp,
        animationSpec = tween(180),
        label = "builderDiceTop",
    )
    Surface(
        modifier = modifier.height(86.dp),
        shape = RoundedCornerShape(Spacing.panelCorner),
        color = if (modifierActive) colors.accent.copy(alpha = 0.14f) else colors.surfaceVariant.copy(alpha = 0.30f),
        border = if (modifierActive) BorderStroke(1.dp, colors.accent.copy(alpha = 0.65f)) else null,
    ) {
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = onDecrease, enabled = enabled) {
                Text(text = "-")
            }
            Box(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                contentAlignment = Alignment.TopCenter,
            ) {
                Box(
                    modifier = Modifier
                        .padding(top = diceTop)
                        .size(diceSize)
                        .clickable(enabled = enabled, onClick = onDiceClick),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = dieCount.toString(),
                        color = colors.accent,
                        fontWeight = FontWeight.Black,
                    )
                }
            }
            TextButton(onClick = onIncrease, enabled = enabled) {
                Text(text = "+")
            }
            TextButton(onClick = onModifierClick, enabled = enabled) {
                Text(
                    text = formatSignedBonus(modifierValue),
                    color = if (modifierActive) colors.accent else colors.onSurface,
                )
            }
        }
    }
}

@Composable
fun ModeOption(
    label: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    val selectedBackground = if (selected) colors.accent.copy(alpha = 0.16f) else colors.muted.copy(alpha = 0.12f)
    val selectedBorder = if (selected) colors.accent.copy(alpha = 0.85f) else colors.onSurface.copy(alpha = 0.22f)
    // The Surface itself stays clickable; a disabled option ignores the tap inside the lambda and
    // shows its state only through the dimmed text colour.
    Surface(
        onClick = { if (enabled) onClick() },
        shape = RoundedCornerShape(Spacing.optionCorner),
        color = selectedBackground,
        border = BorderStroke(1.dp, selectedBorder),
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            color = when {
                !enabled -> colors.onSurface.copy(alpha = 0.42f)
                selected -> colors.accent
                else -> colors.onSurface
            },
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

@Composable
fun ModeSelector(
    mode: RollMode,
    enabled: Boolean,
    onChange: (RollMode) -> Unit,
) {
    // Only advantage and disadvantage are offered, so in normal mode neither option is selected.
    // There is no control here for returning to normal.
    Row(modifier = Modifier.fillMaxWidth()) {
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.optionGap)) {
            ModeOption(
                label = "Преимущество",
                selected = mode == RollMode.ADVANTAGE,
                enabled = enabled,
                onClick = { onChange(RollMode.ADVANTAGE) },
            )
            ModeOption(
                label = "Помеха",
                selected = mode == RollMode.DISADVANTAGE,
                enabled = enabled,
                onClick = { onChange(RollMode.DISADVANTAGE) },
            )
        }
    }
}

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
    val colorPalette = ColorsCompositionLocals.current.current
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
