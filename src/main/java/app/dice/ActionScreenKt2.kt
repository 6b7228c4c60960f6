/*
 * Builds the Compose dice-roll screen and the helpers it draws with. RollDiceSection owns the
 * screen state (preview or result phase, the dice shown during a throw, the revealed roll, the
 * shown face and six animatables) and hands the same holders to launchRoll, the result area and
 * the reset callbacks; each reset path shown here clears phase, shown dice and revealed roll
 * together. Around it, the builder tiles (StatsSection with DiceRollPanel) or the die picker
 * (showRollSummary) edit the view model, an action's attack and damage expressions drive a
 * follow-up prompt, and logDiceRoll sends the analytics event for a roll. The reveal code turns a
 * RollState into a tray presentation (w), orders it (z) and, in showDiceTray, blends each die from
 * a diceLayoutFor start pose to a settled end pose. ActionScreenKt2's companion holds static entry
 * points that take a composer and a changed mask after their own arguments, and most of them
 * forward to the composables above.
 */
@file:JvmName("ActionScreenKt")
@file:JvmMultifileClass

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
import androidx.compose.foundation.layout.offset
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
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.actions.ActionInfoRow
import app.actions.actionDamageExpression
import app.actions.actionHasAttackRoll
import app.ui.actions.ScreenLambda
import app.dice.theme.AppColors
import app.dice.theme.ColorPalette
import app.ui.theme.Dimens
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import l1.t_2
import org.koin.androidx.compose.koinViewModel
import theme.CritSuccessColor
import v0.d0_2
import v0.d7_2
import v0.e7_2
import v0.o6_2
import v0.x6_2
import w.f0_2

/**
 * Die sizes offered by the manual picker in showRollSummary, in this display order, so the d20
 * chip comes first; the tile grid in StatsSection uses its own fixed two rows and does not read
 * this list.
 */
val diceSidesOptions = listOf(20, 4, 6, 8, 10, 12)

/**
 * Shared animation style handed to launchRoll; RollDiceSection reads travel, lift and shake from
 * it and converts them to pixels. The arguments are positional, so each one's meaning follows the
 * order of LiquidRollStyle's constructor, with the Long list passed as a single argument.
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
    // Only the first d20 term counts, so a later d20 term in a mixed roll is never examined; null
    // here is what lets x return no crit tint.
    val d20Term = state.terms.firstOrNull { it.term.sides == 20 } ?: return null
    // Indices in dropped refer to positions in rolls, so filtering by index keeps the faces left
    // after advantage or disadvantage. Example: rolls [7, 15] with dropped {0} leaves [15] and
    // returns 15; with nothing dropped, two faces remain and singleOrNull returns null.
    return d20Term.rolls
        .filterIndexed { index, _ -> !d20Term.dropped.contains(index) }
        .singleOrNull()
}

/**
 * Linear blend with the fraction held to 0..1, so an overshooting animation value cannot push the
 * result past either end. Example: start 10, stop 20, fraction 1.5 is clamped to 1 and yields 20;
 * fraction 0.25 yields 12.5.
 */
fun lerpClamped(start: Float, stop: Float, fraction: Float): Float =
    fraction.coerceIn(0f, 1f) * (stop - start) + start

/**
 * A d20 rolled with advantage or disadvantage counts as two dice whatever dieCount holds; every
 * other case returns dieCount. Example: sides 20, dieCount 1, ADVANTAGE gives 2; sides 6 in any
 * mode gives dieCount. This is why showRollSummary disables its count stepper for a d20 outside
 * normal mode.
 */
fun DiceRollViewModel.countRollDice(): Int =
    if (sides.intValue == 20 && rollMode != RollMode.NORMAL) 2 else dieCount.intValue

/**
 * Returns a face of the die that differs from first and, when second is given, from second as
 * well, chosen at random.
 */
fun pickAlternateFace(first: Int, sides: Int, second: Int?): Int {
    // A die with one side, or a zero or negative side count, has no other face, so 1 is returned
    // before any range is built.
    if (sides <= 1) return 1
    // Candidates are every face except first and, when second is non-null, except second too.
    // Example: sides 6, first 3, second 5 leaves [1, 2, 4, 6].
    val alternates = (1..sides).filter { face -> face != first && (second == null || face != second) }
    // random() picks uniformly among the candidates with Kotlin's default Random.
    if (alternates.isNotEmpty()) return alternates.random()
    // Reached only when first and second used up the die, as with sides 2, first 1, second 2: the
    // second exclusion is dropped and the lowest face unlike first is returned, here 2. For sides
    // above 1 some face always differs from first, so the trailing ?: first only keeps the result
    // non-null.
    return (1..sides).firstOrNull { it != first } ?: first
}

/**
 * Builds a closed outline through points vertices spaced evenly on a circle of radius r around
 * (cx, cy), each vertex joined to the next in order.
 */
fun createStarPath(cx: Float, cy: Float, r: Float, points: Int): Path {
    val path = Path()
    // Angle between neighbouring vertices in radians; with points 0 the loop below runs no times
    // and the path holds nothing but the close.
    val step = (2.0 * Math.PI) / points
    // Starting at minus a quarter turn puts the first vertex straight above the centre, because
    // screen y grows downward.
    val start = -Math.PI / 2.0
    for (i in 0 until points) {
        // Example with points 4, r 10, centre (0, 0): the angles -90°, 0°, 90° and 180° give (0,
        // -10), (10, 0), (0, 10) and (-10, 0).
        val angle = i * step + start
        val x = cos(angle).toFloat() * r + cx
        val y = sin(angle).toFloat() * r + cy
        // The first vertex starts the contour and each later vertex extends it with a straight
        // segment.
        if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
    }
    // close() adds the final edge from the last vertex back to the first.
    path.close()
    return path
}

/**
 * Returns the starting pose of the die at index for a presentation's layout kind; showDiceTray
 * blends from this pose toward an end pose as the reveal progresses. HeroDiePose's positional
 * arguments are offsetX and offsetY in dp, scale, alphaMultiplier and, when given, rotationZ in
 * degrees.
 */
fun diceLayoutFor(
    presentation: HeroRollPresentation,
    index: Int,
): HeroDiePose {
    // Number of bonus faces; only the ordinal 1 layout reads it, to choose among its two-, three-
    // and four-slot arrangements.
    val count = presentation.bonusFaces.size
    // Branches follow the declaration order of the presentation kinds.
    return when (presentation.kind.ordinal) {
        // Ordinal 0: one die, centred at full size and opacity, without rotation.
        0 -> HeroDiePose(0f, 0f, 1f, 1f)
        // Ordinal 1 chooses by bonus face count; any count other than 2 and 3, including 0, 1 and
        // more than 4, falls to the four-slot arrangement.
        1 -> when (count) {
            2 -> when (index) {
                // Two dice: the first sits up and to the right near full size, the second lower
                // left, smaller, dimmer and turned the other way, so the pair overlaps.
                0 -> HeroDiePose(30f, -8f, 0.98f, 1f, 10f)
                else -> HeroDiePose(-34f, 20f, 0.84f, 0.7f, -12f)
            }
            3 -> when (index) {
                // Three dice: a centred lead die flanked by two smaller, dimmer companions tilted
                // in opposite directions.
                0 -> HeroDiePose(0f, -10f, 0.98f, 1f, 2f)
                1 -> HeroDiePose(-46f, 22f, 0.82f, 0.72f, -14f)
                else -> HeroDiePose(46f, 18f, 0.8f, 0.64f, 14f)
            }
            else -> when (index) {
                // Four-slot arrangement: lead, left, right and a die below the centre; every index
                // from 3 upward shares that bottom slot.
                0 -> HeroDiePose(0f, -12f, 0.96f, 1f, 0f)
                1 -> HeroDiePose(-48f, 18f, 0.82f, 0.72f, -13f)
                2 -> HeroDiePose(48f, 18f, 0.8f, 0.64f, 13f)
                else -> HeroDiePose(0f, 42f, 0.72f, 0.54f, 0f)
            }
        }
        // Ordinal 2 has ten distinct slots around a slightly raised central die, each later slot
        // smaller and fainter; indices 9 and above all share the last slot at (66, -4).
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
        // Ordinal 3: two dice side by side at -28 and 28 with mirrored tilts; an index past the
        // pair is centred by getOrElse but still gets the 10° tilt.
        3 -> {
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
 * Writes a value with an explicit sign so modifiers read as bonuses: 3 gives "+3", 0 gives "+0",
 * and -2 keeps its own minus and gives "-2".
 */
fun formatSignedBonus(value: Int): String = if (value >= 0) "+$value" else value.toString()

/**
 * Sends one "dice_roll" analytics event describing a roll, built from the view model's result or,
 * failing that, from the expression passed in.
 */
fun DiceRollViewModel.logDiceRoll(runtimeExpression: DiceExpression?, action: ActionEntity?) {
    // The view model's result wins over the runtime expression; with neither, the manual die
    // settings are described below instead.
    val expression = result ?: runtimeExpression
    val terms = expression?.terms.orEmpty()
    // dice_sides is the shared side count when every term uses the same die, "mixed" when they
    // differ, and the manual die's sides when there are no terms. Example: 1d20 + 2d20 gives "20",
    // 1d20 + 2d6 gives "mixed".
    val sidesText = terms.map { it.sides }.distinct().singleOrNull()?.toString()
        ?: if (terms.isNotEmpty()) "mixed" else sides.intValue.toString()
    // dice_count sums the term counts, e.g. 1d20 + 2d6 gives 3; without terms it falls back to
    // countRollDice, so a manual d20 with advantage is logged as 2 dice.
    val rollCount = if (terms.isNotEmpty()) terms.sumOf { it.count } else countRollDice()
    AnalyticsLogger.logEvent(
        "dice_roll",
        mapOf(
            "source" to when {
                // Source precedence: an action reports "action" even when it also supplied an
                // expression; an expression without an action is a "preset", and neither is
                // "manual".
                action != null -> "action"
                expression != null -> "preset"
                else -> "manual"
            },
            "dice_sides" to sidesText,
            "dice_count" to rollCount,
            "mode" to when (rollMode) {
                // The when covers every RollMode value as an expression, so adding a mode stops
                // compilation here until it gets its own label.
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
    // Builder tile as StatsSection uses it: a minus button, a tappable centre box showing
    // dieCount, a plus button and a signed modifier button.
    val colors = LocalAppColors.current
    // Only a positive modifier lights the tile; zero and negative values keep the neutral look.
    val modifierActive = modifierValue > 0
    // When the tile is lit, the centre box shrinks from 38 to 30 dp; the change is animated over
    // 180 ms so it does not jump.
    val diceSize by animateDpAsState(
        targetValue = if (modifierActive) 30.dp else 38.dp,
        animationSpec = tween(180),
        label = "builderDiceSize",
    )
    // Top padding drops from 5 to 2 dp with the same 180 ms tween, so position and size settle
    // together.
    val diceTop by animateDpAsState(
        targetValue = if (modifierActive) 2.dp else 5.dp,
        animationSpec = tween(180),
        label = "builderDiceTop",
    )
    // The fixed 86 dp height keeps every tile in a row equal; the lit state adds a tinted fill and
    // a 1 dp accent border, the neutral state has no border.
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
            // All four buttons share enabled, so the whole tile freezes together while a roll
            // runs.
            TextButton(onClick = onDecrease, enabled = enabled) {
                Text(text = "-")
            }
            // The weighted box takes the width the three buttons leave and pins the count to its
            // top centre.
            Box(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                contentAlignment = Alignment.TopCenter,
            ) {
                // The click target is the sized square only, so taps beside it in the weighted box
                // do nothing.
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
            // formatSignedBonus gives the label its sign, e.g. "+2", or "+0" for an empty value.
            TextButton(onClick = onModifierClick, enabled = enabled) {
                Text(
                    text = formatSignedBonus(modifierValue),
                    color = if (modifierActive) colors.accent else colors.onSurface,
                )
            }
        }
    }
}

/**
 * Chip for one roll mode: accent fill and border when selected, a muted fill and faint outline
 * otherwise.
 */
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
    // The surface stays tappable when disabled, but the guard drops the click, so a disabled chip
    // never reports a change while its text is greyed below.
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
                // Disabled is tested before selected, so a selected but disabled chip is greyed
                // rather than accent-coloured.
                !enabled -> colors.onSurface.copy(alpha = 0.42f)
                selected -> colors.accent
                else -> colors.onSurface
            },
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * Offers only the two non-normal modes; in NORMAL neither chip is selected, and each tap reports
 * the tapped chip's mode through onChange.
 */
@Composable
fun ModeSelector(
    mode: RollMode,
    enabled: Boolean,
    onChange: (RollMode) -> Unit,
) {
    // A full-width outer row with a content-width inner row keeps the chips packed at the start,
    // optionGap apart.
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
    val colorPalette = ColorsCompositionLocals.current.current
    var visualItems = items
    // A single term is not listed separately
    if (visualItems.size <= 1) {
        // Emptying the list here is what skips the chip row in section 3; only two or more terms
        // survive, each becoming one chip.
        visualItems = emptyList()
    }
    // visible decides where the subtitle goes: in the header row to the right of the title when
    // true, on its own line under the title when false; a null or blank subtitle is shown in
    // neither place.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        //
        // 1. Card Header Row (Title + Subtitle)
        //
        if (visible && subtitle != null && !subtitle.isBlank()) {
            // Inline layout: the weighted spacer pushes the subtitle to the far right, and its
            // single ellipsized line keeps a long subtitle from wrapping under the title.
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
            // This test mirrors the header's with visible negated, so the subtitle is drawn at
            // most once.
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
            // The chip row scrolls sideways, so any number of terms fit on one line; each chip's
            // text comes from DiceTerm.formula().
            Row(
                modifier = androidx.compose.ui.Modifier
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(Spacing.gap),
            ) {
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
            Spacer(modifier = androidx.compose.ui.Modifier.height(Spacing.gap))
            // The button exists only when onClick is given; RollDiceSection passes its
            // clear-expression callback here, which is non-null only while a custom expression is
            // set. Its fill is fixed white with accent text and a 40% accent border.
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

// Dice roll section: header, action info, dice card, stats, follow-up prompt and the roll button.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RollDiceSection(
    expression: DiceExpression? = null,
    action: ActionEntity? = null,
    onActionClick: (() -> Unit)? = null,
    canEdit: Boolean = false,
    modifier: Modifier,
    state: DiceRollViewModel,
) {
    val colors = LocalAppColors.current
    // Fallback flow remembered across recompositions, so collectAsState always has a source and
    // shows an empty history when the view model has no history flow.
    val emptyHistory = remember { MutableStateFlow(emptyList<RollRecord>()) }
    val history = (state.historyFlow ?: emptyHistory).collectAsState()

    // Opened by the info button in the header and closed by dismissing the sheet.
    var showStats by remember { mutableStateOf(false) }
    // A plain MutableState so the same object can be handed to the stats sheet content;
    // showResetConfirm reads and writes through it, and the confirm dialog shows whenever it holds
    // true.
    val resetRequest = remember { mutableStateOf(false) }
    var showResetConfirm by resetRequest

    // Popups
    if (showResetConfirm) {
        // Confirming resets the stats and closes the dialog; dismissing or cancelling only closes
        // it.
        AlertDialog(
            onDismissRequest = { showResetConfirm = false },
            confirmButton = {
                ResetStatsConfirmButton(onConfirm = {
                    state.resetStats()
                    showResetConfirm = false
                })
            },
            dismissButton = { ResetStatsCancelButton(onCancel = { showResetConfirm = false }) },
            title = { ResetStatsTitle() },
            text = { ResetStatsText() },
            containerColor = colors.surface,
        )
    }

    if (showStats) {
        // The sheet's content is a ScreenLambda built from the colours, the history cast to a list
        // of Any? and resetRequest, invoked with the sheet's content scope.
        ModalBottomSheet(
            onDismissRequest = { showStats = false },
            containerColor = colors.surface,
        ) {
            @Suppress("UNCHECKED_CAST")
            ScreenLambda(colors, history as androidx.compose.runtime.State<List<Any?>>, resetRequest).invoke(this, compose.standin.Compose.composer, 0)
        }
    }

    val context = LocalContext.current
    val density = LocalDensity.current
    val haptic = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    // The engine is recreated only when the context changes; the DisposableEffect below releases
    // each instance when it leaves composition.
    val engine = remember(context) { DiceEngine(context) }
    // The skip-animation flag is read from shared preferences on every recomposition and passed to
    // launchRoll; it is false when never stored.
    val skipAnimation = context.getSharedPreferences("dice_ui", Context.MODE_PRIVATE)
        .getBoolean("skip_roll_animation", false)
    // DefaultStyle is a single top-level value, so the remembered style is always that same
    // object.
    val config = remember { DefaultStyle }
    // Tracks the expression the follow-up prompt compares against; it starts from the incoming
    // expression and changes when a prompt is followed or the expression is cleared.
    val selectedExpression = remember { mutableStateOf(expression) }

    // Releases the engine when this composable leaves composition or when a new engine replaces
    // it.
    DisposableEffect(engine) {
        onDispose { engine.release() }
    }
    // Pushes canEdit into the view model with setMultiMode whenever it changes, including the
    // first composition.
    LaunchedEffect(canEdit) {
        state.setMultiMode(canEdit)
    }
    // A new incoming expression is applied to the view model and also resets the prompt tracking,
    // so a follow-up chain starts over from it.
    LaunchedEffect(expression) {
        state.applyExpression(expression)
        selectedExpression.value = expression
    }

    // Sides of the die shown in the result view
    val currentSides = (if (state.customExpression != null) {
        // Priority: a custom expression's first term; in picker mode the selected sides; in tile
        // mode the die of a single-term roll, else the first pool term. Any null falls back to
        // sides.intValue. Example: tile mode, pool [2d6], no roll yet gives 6.
        state.customExpression?.terms?.firstOrNull()?.sides
    } else if (!canEdit) {
        state.sides.intValue
    } else {
        // A die tile's single-die roll shows its own die.
        state.rollResult?.terms?.singleOrNull()?.term?.sides ?: state.multiTerms.firstOrNull()?.sides
    }) ?: state.sides.intValue

    // Throw animation values; launchRoll and the result area receive these same instances. Offsets
    // and tilts start at 0, scale at 1, so nothing is displaced before the first roll.
    val offsetX = remember { Animatable(0f) }
    val offsetY = remember { Animatable(0f) }
    val rotation = remember { Animatable(0f) }
    val scale = remember { Animatable(1f) }
    val tiltX = remember { Animatable(0f) }
    val tiltY = remember { Animatable(0f) }
    // Style distances are converted from dp to pixels with the current density before being handed
    // to launchRoll.
    val travelPx = with(density) { config.travel.toPx() }
    val liftPx = with(density) { config.lift.toPx() }
    val shakePx = with(density) { config.shake.toPx() }

    // rememberSaveable keeps the shown face and the phase across recreation such as rotation; the
    // face starts at the die's maximum, e.g. 20 for a d20.
    val displayedValue = rememberSaveable { mutableIntStateOf(currentSides) }
    val phase = rememberSaveable { mutableStateOf(RollPhase.PREVIEW) }
    // The dice shown while the throw animates (null: the result area builds them from the expression) and the roll
    // the result area reveals.
    val firstRoll = remember { mutableStateOf<HeroRollPresentation?>(null) }
    val secondRoll = remember { mutableStateOf<RollState?>(null) }
    // Starts fully hidden at 0; the instant tile-roll path snaps it to 1.
    val resultAlpha = remember { Animatable(0f) }

    // While a roll is animating or shown, displayedValue holds the tumbling or rolled face, so it is
    // reset to the die's maximum only in preview once rolling stops.
    LaunchedEffect(currentSides, state.isRolling) {
        // Example: changing a d20 to a d8 while idle in preview sets the shown face to 8; in the
        // result phase the rolled face is left alone.
        if (!state.isRolling && phase.value == RollPhase.PREVIEW) displayedValue.intValue = currentSides
    }

    // Title text: in tile mode the pool expression; otherwise the custom expression, or the manual
    // count and die plus a signed bonus, e.g. "2d20+3" for a d20 with advantage and bonus 3,
    // because countRollDice reports 2.
    val expressionText = if (canEdit) {
        formatDiceExpression(state.multiExpression)
    } else {
        val custom = state.customExpression
        if (custom != null) {
            formatDiceExpression(custom)
        } else {
            buildString {
                append("${countRollDice(state)}d${state.sides.intValue}")
                if (state.bonus.intValue != 0) append(formatSignedBonus(state.bonus.intValue))
            }
        }
    }
    // Only tile mode can use the compact button layout, when the pool has more than two terms or
    // the text is longer than 18 characters; three terms such as 1d20 + 2d6 + 1d4 trigger it by
    // count alone.
    val compactTitle = canEdit && (state.multiTerms.size > 2 || expressionText.length > 18)

    val labeled = state.customExpression
    // With a custom expression the label is its distinct non-blank term labels joined by a middle
    // dot, or null when none, without falling through to the mode labels; otherwise a fixed label
    // appears only for a d20 with advantage or disadvantage.
    val rollLabel = if (labeled != null) {
        labeled.terms
            .mapNotNull { term -> term.label.takeUnless { it.isBlank() } }
            .distinct()
            .takeIf { it.isNotEmpty() }
            ?.joinToString(" \u00b7 ")
    } else if (state.sides.intValue == 20 && state.mode == RollMode.ADVANTAGE) {
        "\u041f\u0440\u0435\u0438\u043c\u0443\u0449\u0435\u0441\u0442\u0432\u043e"
    } else if (state.sides.intValue == 20 && state.mode == RollMode.DISADVANTAGE) {
        "\u041f\u043e\u043c\u0435\u0445\u0430"
    } else {
        null
    }

    // Any phase other than PREVIEW counts as rolled for the button content.
    val rolled = phase.value != RollPhase.PREVIEW

    // Follow-up roll for the action: attack d20 first, then damage
    val damageExpression = if (action != null) actionDamageExpression(action) else null
    // The attack step exists only when the action has an attack roll, as one labelled d20 term.
    val attackExpression = if (action != null && actionHasAttackRoll(action)) {
        DiceExpression(
            listOf(DiceTerm(1, 20, "\u041d\u0430 \u043f\u043e\u043f\u0430\u0434\u0430\u043d\u0438\u0435"))
        )
    } else {
        null
    }
    // Next step of the chain: once the attack roll is the selected expression, damage if the
    // action has any; while the attack is not selected, the attack; otherwise nothing. Without an
    // attack roll there is no prompt even if damage exists. The choice relies on == between
    // DiceExpression values.
    val nextExpression = if (attackExpression != null && selectedExpression.value == attackExpression && damageExpression != null) {
        damageExpression
    } else if (attackExpression != null && selectedExpression.value != attackExpression) {
        attackExpression
    } else {
        null
    }
    // When nextExpression and damageExpression are both null the first branch still matches; the
    // subtitle is then null as well, and the three null checks before the prompt keep it hidden.
    val promptTitle = if (nextExpression == damageExpression) {
        "\u0411\u0440\u043e\u0441\u0438\u0442\u044c \u0443\u0440\u043e\u043d"
    } else if (nextExpression == attackExpression) {
        "\u0411\u0440\u043e\u0441\u0438\u0442\u044c d20"
    } else {
        null
    }
    val promptSubtitle = if (nextExpression == damageExpression) {
        // The damage subtitle lists terms as count and sides joined by " + ", e.g. "1d8 + 2d6";
        // term labels and the bonus are left out.
        damageExpression?.terms?.joinToString(" + ") { "${it.count}d${it.sides}" }
    } else if (nextExpression == attackExpression) {
        "\u041d\u0430 \u043f\u043e\u043f\u0430\u0434\u0430\u043d\u0438\u0435"
    } else {
        null
    }

    // The content scrolls in a weighted column, while the roll button sits below it outside the
    // scroll so it stays on screen.
    Column(
        modifier.padding(horizontal = Dimens.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "\u0411\u0440\u043e\u0441\u043e\u043a \u043a\u0443\u0431\u0438\u043a\u043e\u0432",
                    Modifier.weight(1f),
                    color = colors.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge
                )
                // Opens the stats sheet declared above.
                IconButton(onClick = { showStats = true }) {
                    Icon(Icons.Default.Info, contentDescription = null, tint = colors.textPrimary)
                }
            }

            if (action != null) {
                Spacer(Modifier.height(Dimens.spacingMedium))
                // A missing onActionClick becomes a no-op so the row still renders.
                ActionInfoRow(action, onActionClick ?: {}, Modifier.fillMaxWidth())
            }
            Spacer(Modifier.height(Dimens.spacingMedium))

            // Picker mode shows the expression card with its clear button; tile mode leaves the
            // title to the action card instead.
            if (!canEdit) {
                val terms = state.customExpression?.terms ?: emptyList()
                // The label is shown inline beside the title only for a manual d20 that has one;
                // with a custom expression visible is false, so its labels go under the title.
                val showLabel = state.customExpression == null && state.activeSides == 20 &&
                    rollLabel != null && !rollLabel.isBlank()
                // The clear callback exists only while a custom expression is set: it clicks,
                // gives haptic feedback, clears the expression and prompt tracking, and returns to
                // preview with no shown dice or revealed roll.
                val onClearExpression: (() -> Unit)? = if (state.customExpression != null) {
                    {
                        engine.playClick()
                        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        state.clearExpression()
                        selectedExpression.value = null
                        phase.value = RollPhase.PREVIEW
                        firstRoll.value = null
                        secondRoll.value = null
                    }
                } else {
                    null
                }
                // !state.isRolling disables the card's button for the duration of a roll.
                drawCardContent(expressionText, rollLabel, terms, showLabel, !state.isRolling, onClearExpression)
                Spacer(Modifier.height(Dimens.spacingMedium))
            }

            // In tile mode the action card shows the pool expression as its title, but only when
            // the pool is not empty.
            val multiTitle = if (canEdit && state.multiTerms.isNotEmpty()) expressionText else null
            // Advantage controls only make sense for a single d20
            val modeSelector: (@Composable () -> Unit)? = if (
                state.customExpression == null && (if (canEdit) {
                    // Tile mode shows the selector for exactly one 1d20 term and no d20 term of
                    // another count: [1d20, 2d6] shows it, [2d20] or [1d20, 1d20] hides it. Picker
                    // mode needs the active die to be a d20, and a custom expression always hides
                    // it.
                    state.multiTerms.count { it.sides == 20 && it.count == 1 } == 1 &&
                        state.multiTerms.none { it.sides == 20 && it.count != 1 }
                } else {
                    state.activeSides == 20
                })
            ) {
                { RollModeSelector(state, phase, firstRoll, secondRoll) }
            } else {
                null
            }

            // The selector, when present, goes into the card's title row; the card's content is
            // the centred result area.
            ActionCard(action, multiTitle, canEdit, modeSelector) {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // The result area gets the same animatables and state holders that launchRoll
                    // receives, so both work on one set of values.
                    DiceResultContent(
                        state, canEdit, currentSides, resultAlpha, offsetX, offsetY, rotation, scale, tiltX, tiltY,
                        colors, firstRoll as y0.s1_2, phase as y0.s1_2, displayedValue as y0.q1_2, secondRoll as y0.s1_2
                    ).invoke(this, compose.standin.Compose.composer, 0)
                }
            }
            Spacer(Modifier.height(Dimens.spacingMedium))

            // The stats area appears only without a custom expression: tiles in tile mode, the die
            // picker and steppers otherwise.
            if (state.customExpression == null) {
                if (canEdit) {
                    StatsSection(
                        state,
                        !state.isRolling,
                        {
                            // Each reset path returns the view to preview and clears the shown
                            // dice and the revealed roll, so an empty pool never shows old results.
                            state.clearPool()
                            phase.value = RollPhase.PREVIEW
                            firstRoll.value = null
                            secondRoll.value = null
                        },
                        {
                            // A tile roll is shown at once in RESULT with the reveal fully
                            // visible; the face is the single kept d20 face, else the total.
                            // Example: a 1d20 roll of 17 with bonus 2 shows 17, a 2d6 roll shows
                            // its sum. With no roll result nothing changes.
                            engine.playClick()
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            // A die tile's roll stands at once: the result is shown without the animation.
                            state.rollResult?.let { roll ->
                                displayedValue.intValue = keptD20Face(roll) ?: roll.total
                                phase.value = RollPhase.RESULT
                                // snapTo suspends, so it runs in the screen's coroutine scope.
                                scope.launch { resultAlpha.snapTo(1f) }
                            }
                        }
                    )
                } else {
                    // Roll summary
                    showRollSummary(state, !state.isRolling) {
                        // Any change to die, count or bonus in picker mode resets the die and
                        // returns to preview without shown dice or revealed roll.
                        state.resetDie()
                        phase.value = RollPhase.PREVIEW
                        firstRoll.value = null
                        secondRoll.value = null
                    }
                }
                Spacer(Modifier.height(Dimens.spacingMedium))
            }

            // All three values must be present, which is what keeps the prompt away when no
            // follow-up step exists.
            if (nextExpression != null && promptTitle != null && promptSubtitle != null) {
                showPrompt(promptTitle, promptSubtitle, !state.isRolling) {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    // Following the prompt selects and applies the next expression, then starts
                    // the roll at once with the same arguments as the roll button.
                    selectedExpression.value = nextExpression
                    state.applyExpression(nextExpression)
                    launchRoll(
                        scope, state, action, selectedExpression, engine, currentSides, resultAlpha,
                        skipAnimation, phase, firstRoll, secondRoll, displayedValue, config,
                        offsetX, offsetY, rotation, scale, tiltX, tiltY, travelPx, liftPx, shakePx
                    )
                }
            }
            Spacer(Modifier.height(Dimens.spacingMedium))
        }

        // Rolling is blocked while a roll runs, and in tile mode also while the pool is empty.
        val canRoll = !state.isRolling && (!canEdit || state.multiTerms.isNotEmpty())
        Button(
            onClick = {
                launchRoll(
                    scope, state, action, selectedExpression, engine, currentSides, resultAlpha,
                    skipAnimation, phase, firstRoll, secondRoll, displayedValue, config,
                    offsetX, offsetY, rotation, scale, tiltX, tiltY, travelPx, liftPx, shakePx
                )
            },
            modifier = Modifier.fillMaxWidth().height(56.dp),
            enabled = canRoll,
            shape = RoundedCornerShape(Dimens.cornerRadius),
            colors = ButtonDefaults.buttonColors(containerColor = colors.accent)
        ) {
            RollButtonContent(state, colors, rolled, compactTitle, expressionText)
        }
        Spacer(Modifier.height(Dimens.spacingLarge))
    }
}
/**
 * Returns the screen to preview: clears the shown dice and the revealed roll, then resets the view
 * model with null.
 */
internal fun resetState(
    viewModel: DiceRollViewModel,
    phase: MutableState<RollPhase>,
    form: MutableState<HeroRollPresentation?>,
    result: MutableState<RollState?>,
) {
    phase.value = RollPhase.PREVIEW
    form.value = null; result.value = null
    viewModel.reset(null)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ViewModelHost(
    onDismiss: () -> Unit,
    action: DiceExpression?,
    viewModel: DiceRollViewModel = koinViewModel(),
) {
    // skipPartiallyExpanded makes the sheet open straight to its full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val colors = LocalAppColors.current
    // Dismissing resets the view model before onDismiss runs, so each dismissal leaves it reset.
    ModalBottomSheet(
        onDismissRequest = {
            viewModel.reset(null)
            onDismiss()
        },
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = AppDimens.cornerLarge, topEnd = AppDimens.cornerLarge),
        containerColor = colors.sheetBackground,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        ScreenContent(action, viewModel)
    }
}

/**
 * Card shell: the entity's name, or placeholder when the name is blank, with trailing content in
 * the title row, then the description if any, a label chosen by reaction, and finally content.
 */
@Composable
internal fun ActionCard(
    entity: ActionEntity,
    placeholder: String,
    reaction: Boolean,
    trailing: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = LocalAppColors.current
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppDimens.cornerLarge),
        color = colors.surface.copy(alpha = 0.3f),
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    entity.name.ifBlank { placeholder },
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium,
                    maxLines = Int.MAX_VALUE,
                )
                trailing()
            }
            // The description line is skipped when it is null or blank.
            if (!entity.description.isNullOrBlank()) Text(
                entity.description,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = Int.MAX_VALUE,
            )
            Text(
                text = if (reaction) "Reaktion" else "Aktion",
                style = MaterialTheme.typography.labelSmall,
                color = colors.primary,
            )
            content()
        }
    }
}

/**
 * Die chip for the picker: tinted when selected; a disabled chip uses normal weight instead of
 * bold, and its clicks are dropped by the guard.
 */
@Composable
internal fun SelectableSurface(
    sides: Int,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    val bg = if (selected) colors.primary.copy(alpha = 0.14f) else colors.surface.copy(alpha = 0.30f)
    Surface(
        onClick = { if (enabled) onClick() },
        shape = RoundedCornerShape(AppDimens.cornerMedium),
        color = bg,
    ) {
        Text(
            text = "d$sides",
            color = if (selected) colors.primary else Color.Unspecified,
            fontWeight = if (enabled) FontWeight.Bold else FontWeight.Normal,
        )
    }
}

/**
 * Draws one die: value-specific art if a drawable exists, else generic art for the size with the
 * number on top, else a hand-drawn shape with the number; a highlight can be laid over any of
 * them.
 */
@Composable
internal fun DiceFace(
    sides: Int,
    value: Int?,
    modifier: Modifier,
    faceColor: Color,
    edgeColor: Color,
    textColor: Color,
    fontSize: TextUnit = 18.sp,
    showValue: Boolean = true,
    highlighted: Boolean = false,
    borderColor: Color? = null,
) {
    val context = LocalContext.current
    // The resource lookup is remembered per context, sides and value, so getIdentifier runs again
    // only when one of them changes.
    val art = remember(context, sides, value) {
        val resources = context.resources
        val pkg = context.packageName
        // wrapper-art (rund ramme) foretrækkes over brik-art
        val wrapperId = if (value != null) {
            // Looks up a drawable named for both size and value; getIdentifier returns 0 when no
            // such resource exists, and a null value skips the lookup with 0.
            resources.getIdentifier("dice_d${sides}_$value", "drawable", pkg)
        } else 0
        // The second id is the generic drawable for the die size; 0 again means none was found.
        DiceArtResources(
            wrapperId,
            resources.getIdentifier("dice_d$sides", "drawable", pkg),
        )
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        when {
            // Value art is drawn on its own: this branch adds no number text.
            art.wrapperId != 0 -> Image(
                painter = painterResource(art.wrapperId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                colorFilter = borderColor?.let { ColorFilter.tint(it.copy(alpha = 0.42f)) },
            )
            art.dieFaceId != 0 -> {
                Image(
                    painter = painterResource(art.dieFaceId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    colorFilter = borderColor?.let { ColorFilter.tint(it.copy(alpha = 0.42f)) },
                )
                // The number is drawn only when showValue is true and a value exists.
                if (showValue && value != null) Text(
                    text = value.toString(),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontSize = fontSize,
                        fontWeight = FontWeight.ExtraBold,
                    ),
                )
            }
            else -> {
                // no drawable for this die: draw it by hand
                Canvas(Modifier.fillMaxSize()) { drawDie(sides, borderColor, faceColor, edgeColor) }
                // Same number overlay as the generic-art branch, drawn over the hand-drawn shape.
                if (showValue && value != null) Text(
                    text = value.toString(),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontSize = fontSize,
                        fontWeight = FontWeight.ExtraBold,
                    ),
                )
            }
        }
        // Drawn after the art, so the highlight lies on top of it.
        if (highlighted) Canvas(Modifier.fillMaxSize()) { drawHighlight() }
    }
}
/**
 * Tile grid for building a dice pool: a header with a clear button, six tiles in two rows and a
 * modifier stepper. onStart runs before each change, and onFinish is added around some of them.
 */
@Composable
fun StatsSection(
    viewModel: DiceStatsState,
    enabled: Boolean,
    onStart: () -> Unit,
    onFinish: () -> Unit,
) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SectionSpacing),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "\u041a\u043e\u0441\u0442\u0438",
                modifier = Modifier.weight(1f),
                color = colors.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall,
            )
            // Clearing is only possible while there is at least one die in the pool.
            t_2.j(
                onClick = {
                    onStart()
                    viewModel.clearDice()
                },
                enabled = enabled && viewModel.dice.isNotEmpty(),
                colors = d0_2.f(colors.accent, colors.textSecondary.copy(alpha = 0.45f)),
                contentPadding = PaddingValues(horizontal = 4.dp),
            ) {
                // The clear button is enabled only while the pool holds at least one term and the
                // section is enabled.
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
        // Fixed rows from d4 to d20 in three columns each; this grid does not use
        // diceSidesOptions.
        val rows = listOf(
            listOf(4, 6, 8),
            listOf(10, 12, 20),
        )
        rows.forEach { rowSides ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(SectionSpacing),
            ) {
                // Each tile reads the count of the first pool term with these sides, 0 when there
                // is none.
                rowSides.forEach { sides ->
                    val term = viewModel.dice.firstOrNull { it.sides == sides }
                    val count = term?.count ?: 0
                    // The tile's dieCount slot gets the side count and its modifier slot the
                    // number of such dice, so a tile shows e.g. 6 in its box and "+2" on its
                    // modifier button, and lights up once it holds a die. The callbacks are
                    // decrease, add, roll and clear, in that order.
                    DiceRollPanel(
                        Modifier.weight(1f),
                        sides,
                        count,
                        enabled,
                        {
                            // Decrease calls onFinish, then onStart, then changes the count; with
                            // no die of this size count is 0 and setDieCount receives -1.
                            onFinish()
                            onStart()
                            viewModel.setDieCount(sides, count - 1)
                        },
                        {
                            // Adding uses the same onFinish then onStart order before addDie.
                            onFinish()
                            onStart()
                            viewModel.addDie(sides)
                        },
                        {
                            // Tapping the box rolls that die: onStart first, then the roll, then
                            // onFinish so the new result can be shown at once.
                            onStart()
                            viewModel.rollDie(sides)
                            onFinish()
                        },
                        {
                            // The modifier button clears every die of this size from the pool.
                            onStart()
                            viewModel.clearDie(sides)
                        },
                    )
                }
            }
        }
        // Pool modifier stepper; each step runs onStart before changing the bonus.
        showOverlayScreen(
            "\u041c\u043e\u0434\u0438\u0444\u0438\u043a\u0430\u0442\u043e\u0440",
            formatSignedBonus(viewModel.bonus.intValue),
            {
                onStart()
                viewModel.decrementBonus()
            },
            {
                onStart()
                viewModel.incrementBonus()
            },
            enabled,
        )
    }
}

/**
 * Final result block: an optional crit banner, a label, the animated total and the dice tray, all
 * faded in by revealProgress.
 */
@Composable
fun RevealTotals(
    rollState: RollState,
    revealProgress: Float,
) {
    val colors = LocalAppColors.current
    val diceSet = buildRollState(rollState)
    val naturalD20 = firstKeptD20Value(rollState)
    // The shown total counts toward the new total over 260 ms, so a new roll animates from the
    // previous value instead of jumping.
    val shownTotal by animateIntAsState(
        targetValue = rollState.total,
        animationSpec = tween(
            durationMillis = 260,
            easing = f0_2.a,
        ),
        label = "heroRevealTotal",
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A natural 20 or natural 1 gets its own banner above the total.
        when (naturalD20) {
            // Only kept faces of exactly 20 or 1 get a banner; other values and null show none.
            20 -> Text(
                text = "\u041a\u0440\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0443\u0441\u043f\u0435\u0445",
                modifier = Modifier.graphicsLayer { alpha = revealProgress },
                color = CritSuccessColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
            1 -> Text(
                text = "\u041a\u0440\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u043f\u0440\u043e\u0432\u0430\u043b",
                modifier = Modifier.graphicsLayer { alpha = revealProgress },
                color = CritFailColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        Text(
            text = "\u0418\u0442\u043e\u0433\u043e",
            modifier = Modifier.graphicsLayer { alpha = revealProgress },
            color = colors.textSecondary,
            style = MaterialTheme.typography.labelLarge,
        )
        // resolveTintColor may supply a tint for the total; when it returns null the normal text
        // colour is used.
        Text(
            text = shownTotal.toString(),
            modifier = Modifier.graphicsLayer { alpha = revealProgress },
            color = resolveTintColor(rollState) ?: colors.textPrimary,
            fontWeight = FontWeight.ExtraBold,
            style = MaterialTheme.typography.headlineLarge,
        )
        // The tray receives the same reveal progress, so dice settle while the text fades in.
        showDiceTray(diceSet, revealProgress)
    }
}
/**
 * Manual die picker: one chip per size in diceSidesOptions, then count and modifier steppers;
 * every change calls onChange after updating the view model.
 */
@Composable
fun showRollSummary(
    rollState: DiceRollViewModel,
    enabled: Boolean,
    onChange: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.sectionGap),
    ) {
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(Spacing.chipGap),
        ) {
            diceSidesOptions.forEach { sides ->
                SelectableSurface(
                    sides,
                    rollState.selectedDie.intValue == sides,
                    enabled,
                ) {
                    rollState.selectDie(sides)
                    onChange()
                }
            }
        }
        // The count stepper is disabled for a d20 outside normal mode, because countRollDice then
        // fixes the count at two.
        showStepperCardContent(
            title = "Количество",
            value = rollState.dieCount.intValue.toString(),
            onDecrement = {
                rollState.decrementCount()
                onChange()
            },
            onIncrement = {
                rollState.incrementCount()
                onChange()
            },
            enabled = enabled && (
                rollState.mode == RollMode.NORMAL || rollState.selectedDie.intValue != 20
            ),
        )

        // The modifier stepper depends only on enabled, so it stays usable in every mode.
        showStepperCardContent(
            title = "Модификатор",
            value = formatSignedBonus(rollState.bonus.intValue),
            onDecrement = {
                rollState.decrementBonus()
                onChange()
            },
            onIncrement = {
                rollState.incrementBonus()
                onChange()
            },
            enabled = enabled,
        )
    }
}

/**
 * Small badge for dice left out of the tray; the count is always written with a plus sign, e.g.
 * "+4".
 */
@Composable
fun showCountBadge(
    count: Int,
    modifier: Modifier,
) {
    val palette = LocalAppPalette.current
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(Spacing.cornerSmall),
        color = palette.background.copy(alpha = 0.88f),
        border = BorderStroke(1.dp, palette.accent.copy(alpha = 0.35f)),
    ) {
        Text(
            text = "+$count",
            color = palette.onBackground,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
        )
    }
}

/**
 * Reveal tray: each die moves from its diceLayoutFor start pose to an end pose for its layout mode
 * as progress grows, over a soft glow, with a badge for hidden dice.
 */
@Composable
fun showDiceTray(
    kind: DiceSetKind,
    progress: Float,
) {
    val appTheme = LocalAppPalette.current
    val density = LocalDensity.current
    // Progress is clamped once so out-of-range animation values cannot push alphas or poses past
    // their ends.
    val clampedProgress = progress.coerceIn(0f, 1f)
    Box(
        modifier = Modifier.size(138.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Glow oval at the bottom, 60% of the tray width, fading in with progress; the radial
        // gradient runs from faint white to transparent.
        Canvas(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .align(Alignment.BottomCenter)
                .graphicsLayer {
                    alpha = clampedProgress
                },
        ) {
            drawOval(
                brush = Brush.radialGradient(
                    colors = listOf(
                        Color.White.copy(alpha = 0.34f),
                        Color.White.copy(alpha = 0.12f),
                        Color.Transparent,
                    ),
                ),
            )
        }

        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // computeDieOrder decides the drawing order, and dice drawn later lie on top of
            // earlier ones.
            val dieOrder = computeDieOrder(kind, true)

            for (index in dieOrder) {
                val die = kind.dice[index]
                val progressScale = clampedProgress.coerceIn(0f, 1f)
                // The throw pulse rises linearly to 1.04 at 82% progress, then eases back to 1 at
                // the end, giving a small overshoot. Example: progress 0.41 gives 0.52, 0.82 gives
                // 1.04, 0.91 gives 1.02.
                val throwPulse = if (progressScale < 0.82f) {
                    progressScale / 0.82f * 1.04f
                } else {
                    lerp(1.04f, 1f, (progressScale - 0.82f) / 0.18f)
                }
                val startLayout = diceLayoutFor(kind, index)
                // Ordinals of DiceLayoutMode: 2 is MANY, 3 is D20_CONTEST.
                val endLayout = when (kind.mode.ordinal) {
                    // Ordinal 0 ends centred at full size.
                    0 -> HeroDiePose(0f, 0f, 1f, 1f)
                    1 -> {
                        val count = kind.dice.size
                        // Stack end: one row, two dice at ±30, three at -40, 0 and 40, otherwise
                        // four slots from -48 to 48; an index past the list is centred at 0. Four
                        // or more dice end at scale 0.66 instead of 0.74.
                        val xOffsets = when (count) {
                            2 -> listOf(-30f, 30f)
                            3 -> listOf(-40f, 0f, 40f)
                            else -> listOf(-48f, -16f, 16f, 48f)
                        }
                        HeroDiePose(
                            offsetX = xOffsets.getOrElse(index) { 0f },
                            offsetY = 8f,
                            scale = if (kind.dice.size >= 4) 0.66f else 0.74f,
                            alphaMultiplier = 1f,
                            rotationZ = 0f,
                        )
                    }
                    2 -> {
                        val count = kind.dice.size
                        // Up to five dice end in one centred row 24 apart. Example: three dice at
                        // -24, 0 and 24.
                        if (count <= 5) {
                            HeroDiePose(
                                offsetX = (index - ((count - 1) / 2f)) * 24f,
                                offsetY = 10f,
                                scale = 0.56f,
                                alphaMultiplier = 1f,
                                rotationZ = 0f,
                            )
                        } else {
                            // Over five, the first five fill an upper row at -14 and the rest a
                            // lower row at 26, each row centred with 23 spacing. Example: seven
                            // dice, index 6 is row 1, column 1 of a two-die row, so (1 - 0.5) × 23
                            // = 11.5.
                            val row = index / 5
                            val col = index % 5
                            val rowSize = if (row == 0) 5 else count - 5
                            val colOffset =
                                ((col.coerceAtMost(rowSize - 1)) - ((rowSize - 1) / 2f)) * 23f
                            HeroDiePose(
                                offsetX = colOffset,
                                offsetY = if (row == 0) -14f else 26f,
                                scale = 0.48f,
                                alphaMultiplier = 1f,
                                rotationZ = 0f,
                            )
                        }
                    }
                    3 -> {
                        val xOffsets = listOf(-34f, 34f)
                        // Contest end: the discarded die sinks 12, shrinks to 0.74, fades to 46%
                        // and tilts outward (-10 on the left, 10 on the right); the kept die stays
                        // level at 0.92.
                        val isDiscarded = kind.dice.getOrNull(index)?.discarded == true
                        HeroDiePose(
                            offsetX = xOffsets.getOrElse(index) { 0f },
                            offsetY = if (isDiscarded) 12f else 0f,
                            scale = if (isDiscarded) 0.74f else 0.92f,
                            alphaMultiplier = if (isDiscarded) 0.46f else 1.00f,
                            rotationZ = if (isDiscarded) {
                                if (index == 0) -10f else 10f
                            } else {
                                0f
                            },
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // by is the blend factor shared by every pose field; values above 1 carry the die
                // past its end pose during the overshoot, capped at 1.08.
                val by = throwPulse.coerceIn(0f, 1.08f)
                // Every field is blended with the same factor, so position, size, fade and tilt
                // move together.
                val pose = HeroDiePose(
                    lerp(startLayout.offsetX, endLayout.offsetX, by),
                    lerp(startLayout.offsetY, endLayout.offsetY, by),
                    lerp(startLayout.scale, endLayout.scale, by),
                    lerp(startLayout.alphaMultiplier, endLayout.alphaMultiplier, by),
                    lerp(startLayout.rotationZ, endLayout.rotationZ, by),
                )
                // Only a discarded contest die fades its colours as it settles; every other die
                // keeps full colours throughout.
                val settleProgress =
                    if (kind.mode == DiceLayoutMode.D20_CONTEST && die.discarded) clampedProgress else 0f
                // Base die size per mode times the blended scale, e.g. a resting MANY die at 70 dp
                // × 0.56 is about 39 dp.
                val dieSize = when (kind.mode) {
                    DiceLayoutMode.MANY -> 70.dp
                    DiceLayoutMode.D20_CONTEST -> 86.dp
                    else -> 90.dp
                } * pose.scale
                // Pose offsets are dp values converted to pixels for the graphicsLayer
                // translation.
                val offsetXPx = with(density) { pose.offsetX.dp.toPx() }
                val offsetYPx = with(density) { pose.offsetY.dp.toPx() }

                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(dieSize)
                        .graphicsLayer {
                            translationX = offsetXPx
                            translationY = offsetYPx
                            alpha = pose.alphaMultiplier
                            rotationZ = pose.rotationZ
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    // The discarded contest die's fill fades from 12% to 4% accent, its border
                    // from full to 35% and its number to half opacity as it settles; only kept
                    // dice are marked active, and only past 55% of the reveal.
                    DiceFace(
                        sides = die.sides,
                        number = die.number,
                        modifier = Modifier.fillMaxSize(),
                        faceColor = if (settleProgress > 0f) {
                            appTheme.accent.copy(alpha = lerp(0.12f, 0.04f, settleProgress))
                        } else {
                            appTheme.accent.copy(alpha = 0.12f)
                        },
                        faceBorderColor = if (settleProgress > 0f) {
                            appTheme.accent.copy(alpha = lerp(1f, 0.35f, settleProgress))
                        } else {
                            appTheme.accent
                        },
                        numberColor = if (settleProgress > 0f) {
                            appTheme.onBackground.copy(alpha = lerp(1f, 0.5f, settleProgress))
                        } else {
                            appTheme.onBackground
                        },
                        textSize = (if (kind.mode == DiceLayoutMode.MANY) 20 else 22).sp,
                        active = !die.discarded && clampedProgress > 0.55f,
                    )
                }
            }

            // The badge appears only when dice are hidden, sliding up 18 dp into place as it fades
            // in with progress.
            if (kind.hiddenCount > 0) {
                showCountBadge(
                    kind.hiddenCount,
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 2.dp, end = 2.dp)
                        .graphicsLayer {
                            alpha = clampedProgress
                            translationY = ((1f - clampedProgress) * 18f).dp.toPx()
                        },
                )
            }
        }
    }
}
/**
 * Part of the dice action screen class: the layered dice view, action button,
 * result banner and prompt card composables, plus the roll presentation and
 * expression helpers.
 * B, H and j are declared in the other parts of this class.
 */
abstract class ActionScreenKt2 {
    /**
     * Static entry points; each composable member takes a composer and a changed mask after its
     * own parameters.
     */
    companion object {
        /**
         * r draws a tilted die inside a 176 box: a glow with a burst layer at the bottom, then a
         * 168 dice layer holding an echo face for strong tilts and the main face on top.
         */
        @JvmStatic
        fun r(sides: Int, value: Int, angleX: Float, angleY: Float, angleZ: Float, zoom: Float, shift: Float, lift: Float, color: Long, edgeColor: Long, composer: y0.q_2, changed: Int) {
            val c = composer as y0.s_2
            c.h0(1375436818)
            val applier = c.a
            // Bit flags telling which parameters changed since the last composition
            var dirty: Int
            // Each parameter owns a three-bit slot of dirty, sides at bits 1 to 3 and each later
            // parameter three bits higher; a slot is computed here only when the caller's slot in
            // changed is zero, otherwise the caller's bits are kept. Example: value's outcomes are
            // 32 or 16.
            if ((changed and 6) == 0) {
                dirty = (if (c.d(sides)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 48) == 0) {
                dirty = dirty or if (c.d(value)) 32 else 16
            }
            if ((changed and 384) == 0) {
                dirty = dirty or if (c.c(angleX)) 256 else 128
            }
            if ((changed and 3072) == 0) {
                dirty = dirty or if (c.c(angleY)) 2048 else 1024
            }
            if ((changed and 24576) == 0) {
                dirty = dirty or if (c.c(angleZ)) 16384 else 8192
            }
            if ((changed and 196608) == 0) {
                dirty = dirty or if (c.c(zoom)) 131072 else 65536
            }
            if ((changed and 1572864) == 0) {
                dirty = dirty or if (c.c(shift)) 1048576 else 524288
            }
            if ((changed and 12582912) == 0) {
                dirty = dirty or if (c.c(lift)) 8388608 else 4194304
            }
            if ((changed and 100663296) == 0) {
                // The two colours are Long values and are tested with c.e instead of c.c.
                dirty = dirty or if (c.e(color)) 67108864 else 33554432
            }
            if ((changed and 805306368) == 0) {
                dirty = dirty or if (c.e(edgeColor)) 536870912 else 268435456
            }
            // The body runs when c.W returns true; otherwise c.Z() is called and no layout is
            // built.
            if (c.W(dirty and 1, (dirty and 306783379) != 306783378)) {
                // risk averages the two tilt magnitudes and complication caps it at 18; it later
                // sets the face alpha. Example: angleX 20, angleY 10 gives 15.
                val risk = (kotlin.math.abs(angleX) + kotlin.math.abs(angleY)) / 2f
                val complication = if (risk > 18f) 18f else risk
                // tightness mixes tilt, shift and lift. Example: angleX 20, angleY 10, shift 0,
                // lift 0 gives 11 + 5.5 = 16.5.
                val tightness = (kotlin.math.abs(angleX) * 0.55f) + (kotlin.math.abs(angleY) * 0.55f) + (kotlin.math.abs(shift) / 2.1f) + (kotlin.math.abs(lift) / 2.8f)
                // energy maps tightness above 6 onto 0..0.12: capped tightness minus 6, divided by
                // 36, times 0.16. Example: 16.5 gives about 0.047; any tightness of 33 or more
                // reaches the 0.12 cap.
                val energy = (((if (tightness > 42f) 42f else tightness) - 6f) / 36f * 0.16f).coerceIn(0f, 0.12f)
                // scale grows with zoom and shrinks with lift, held to 0.82..1.16. Example: zoom
                // 1, lift 0 gives 1.02; zoom 1.2, lift 22 gives 1.03.
                val scale = (1.02f + 0.55f * (zoom - 1f) - (lift / 220f)).coerceIn(0.82f, 1.16f)
                // colorBoost is 0.34 at zoom 1 and lift 0, held to 0.18..0.42; it feeds only the
                // glow block.
                val colorBoost = (0.34f + 0.18f * (zoom - 1f) + (lift / 420f)).coerceIn(0.18f, 0.42f)
                // burst is 0.14 at zoom 1 and lift 0, held to 0.08..0.26; it is the only value the
                // burst block receives.
                val burst = (0.14f + (0.25f * (zoom - 1f)) - (lift / 260f)).coerceIn(0.08f, 0.26f)

                // Outer column node
                val centerHorizontally = k1.e_2.o
                // The outer node is a column centred horizontally that holds everything below.
                val columnPolicy = d0.z_2.a(d0.j.e, centerHorizontally, c, 54)
                val columnKey = y0.b0_2.j(c)
                val columnLocals = c.l()
                val modifier = k1.q_2.a
                val columnModifier = x9.f0_2.N(modifier, c)
                val nodeFactory = k2.k_2.b
                if (applier == null) {
                    y0.b0_2.m()
                }
                c.j0()
                if (c.S) {
                    c.k(nodeFactory)
                } else {
                    c.t0()
                }
                val setMeasurePolicy = k2.k_2.f
                y0.b0_2.q(columnPolicy, setMeasurePolicy, c)
                val setLocals = k2.k_2.e
                y0.b0_2.q(columnLocals, setLocals, c)
                val setKeyHash = k2.k_2.g
                if (c.S || c.R() != columnKey) {
                    t.p0_2.s(columnKey, c, columnKey, setKeyHash)
                }
                val setModifier = k2.k_2.d
                y0.b0_2.q(columnModifier, setModifier, c)

                // Box holding the glow and the dice
                val boxModifier = androidx.compose.foundation.layout.d_2.l(modifier, 176f)
                val centerAlignment = k1.e_2.f
                val boxPolicy = d0.q_2.d(centerAlignment, false)
                val boxKey = y0.b0_2.j(c)
                val boxLocals = c.l()
                val boxMaterialized = x9.f0_2.N(boxModifier, c)
                c.j0()
                if (c.S) {
                    c.k(nodeFactory)
                } else {
                    c.t0()
                }
                y0.b0_2.q(boxPolicy, setMeasurePolicy, c)
                y0.b0_2.q(boxLocals, setLocals, c)
                if (c.S || c.R() != boxKey) {
                    t.p0_2.s(boxKey, c, boxKey, setKeyHash)
                }
                y0.b0_2.q(boxMaterialized, setModifier, c)

                // The glow sits at the bottom of the 176 box and spans 58% of its width.
                val glowWidth = androidx.compose.foundation.layout.d_2.d(modifier, 0.58f)
                val bottomAlignment = k1.e_2.i
                val glowModifier = androidx.compose.foundation.layout.b_2.a.align(glowWidth, bottomAlignment)
                // Masks for shift's, lift's and angleZ's slots; comparing them with 1048576,
                // 8388608 or 16384 tests for the bit set when c.c returned true for that parameter
                // above.
                val shiftChanged = dirty and 0x380000
                val liftChanged = dirty and 0x1c00000
                // A new ActionCardContent2 of kind 2 is built when shift or lift carry that bit,
                // when c.c reports true for scale or colorBoost, or when c.R() gives the empty
                // marker; otherwise the value from c.R() is used as it is.
                val glowInvalid = (shiftChanged == 1048576) or (liftChanged == 8388608) or c.c(scale) or c.c(colorBoost)
                var glowBlock = c.R()
                val empty = y0.p_2.a
                if (glowInvalid || glowBlock === empty) {
                    val block = ActionCardContent2(shift, lift, scale, colorBoost, 2)
                    c.q0(block)
                    glowBlock = block
                }
                val glowLayer = androidx.compose.ui.graphics.a_2.a(glowModifier, glowBlock as l9.l_2)
                val burstChanged = c.c(burst)
                var burstBlock = c.R()
                // The burst block follows the same pattern but depends only on burst.
                if (burstChanged || burstBlock === empty) {
                    burstBlock = LayerDrawLambda(5, burst)
                    c.q0(burstBlock)
                }
                v5.c_2.b(glowLayer, burstBlock as l9.l_2, c, 0)

                val diceModifier = androidx.compose.foundation.layout.d_2.l(modifier, 168f)
                val angleZChanged = dirty and 0xe000
                // The dice layer's ActionCardContent3 is rebuilt when any of the three angles,
                // zoom, shift or lift carries its bit, or on the empty marker.
                val layerInvalid = ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or (angleZChanged == 16384) or
                    ((dirty and 0x70000) == 131072) or (shiftChanged == 1048576) or (liftChanged == 8388608)
                var layerBlock = c.R()
                if (layerInvalid || layerBlock === empty) {
                    val block = ActionCardContent3(angleX, angleY, angleZ, zoom, shift, lift)
                    c.q0(block)
                    layerBlock = block
                }
                val diceLayer = androidx.compose.ui.graphics.a_2.a(diceModifier, layerBlock as l9.l_2)

                // Inner box with the dice faces
                val innerPolicy = d0.q_2.d(centerAlignment, false)
                val innerKey = y0.b0_2.j(c)
                val innerLocals = c.l()
                val innerModifier = x9.f0_2.N(diceLayer, c)
                c.j0()
                if (c.S) {
                    c.k(nodeFactory)
                } else {
                    c.t0()
                }
                y0.b0_2.q(innerPolicy, setMeasurePolicy, c)
                y0.b0_2.q(innerLocals, setLocals, c)
                if (c.S || c.R() != innerKey) {
                    t.p0_2.s(innerKey, c, innerKey, setKeyHash)
                }
                y0.b0_2.q(innerModifier, setModifier, c)
                // The echo face is drawn only when energy exceeds 0.01; each branch calls c.f0
                // with its own key before the shared c.q(false).
                if (energy > 0.01f) {
                    c.f0(1904134928)
                    val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                    val echoInvalid = c.c(energy) or (shiftChanged == 1048576) or (liftChanged == 8388608) or (angleZChanged == 16384)
                    var echoBlock = c.R()
                    if (echoInvalid || echoBlock === empty) {
                        val block = ActionCardContent2(energy, shift, lift, angleZ, 3)
                        c.q0(block)
                        echoBlock = block
                    }
                    // Echo face: fill at 8% and edge at 24% of color, text at 18% of edgeColor,
                    // filling the inner box under the main face. The mask 896 sets bits 7, 8 and
                    // 9, so j takes showValue as true despite the false passed, highlighted as
                    // false and borderColor as null.
                    j(sides, value, androidx.compose.ui.graphics.a_2.a(fill, echoBlock as l9.l_2), r1.y_2.b(color, 0.08f),
                        r1.y_2.b(color, 0.24f), r1.y_2.b(edgeColor, 0.18f), na.h_2.B(34), false, false, null, c,
                        (dirty and 0xe) or 0x180000 or (dirty and 0x70), 896)
                } else {
                    c.f0(1865161170)
                }
                c.q(false)
                val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                // Face alpha rises with complication and is capped at 0.16. Example: complication
                // 10 gives about 0.145; 18 gives about 0.182, capped to 0.16.
                val faceAlpha = complication / 220f + 0.1f
                val faceColor = r1.y_2.b(color, if (faceAlpha > 0.16f) 0.16f else faceAlpha)
                val backColor = na.h_2.B(34)
                // Shifting dirty right by 12 moves color's and edgeColor's slots to the positions
                // j reads for its edge and text colour parameters.
                val shifted = dirty shr 12
                // Main face: faceColor tinted from color, color itself as the edge and edgeColor
                // as the text; the same 896 mask applies.
                j(sides, value, fill, faceColor, color, edgeColor, backColor, false, false, null, c,
                    0x180180 or (dirty and 0xe) or (dirty and 0x70) or (shifted and 0xe000) or (shifted and 0x70000), 896)
                // The three c.q(true) calls follow the three node blocks opened with c.j0 above,
                // innermost first.
                c.q(true)
                c.q(true)
                c.q(true)
            } else {
                c.Z()
            }
            // When c.u() returns a scope, its d field gets a lambda that calls r again with the
            // same arguments and changed or 1.
            val scope = c.u()
            if (scope != null) {
                scope.d = { nextComposer: y0.q_2, _: Int -> r(sides, value, angleX, angleY, angleZ, zoom, shift, lift, color, edgeColor, nextComposer, changed or 1) }
            }
        }

        /**
         * Full-width, 48-high outlined button whose content lambda shows title and subtitle,
         * clickable only when enabled.
         */
        @JvmStatic
        fun s(title: String, subtitle: String, enabled: Boolean, onClick: l9.a_2, composer: y0.q_2, changed: Int) {
            val c = composer as y0.s_2
            c.h0(-716668673)
            // Unlike r, every slot is computed from the arguments and ORed onto changed, even when
            // the caller already filled it.
            val dirty = changed or (if (c.f(title)) 4 else 2) or (if (c.f(subtitle)) 32 else 16) or
                (if (c.g(enabled)) 256 else 128) or (if (c.h(onClick)) 2048 else 1024)
            if (c.W(dirty and 1, (dirty and 1171) != 1170)) {
                val colors = c.j(ColorsCompositionLocals.LocalColors) as AppColors
                val fullWidth = androidx.compose.foundation.layout.d_2.d(k1.q_2.a, 1f)
                val buttonModifier = androidx.compose.foundation.layout.d_2.f(fullWidth, 48f)
                val shape = k0.f_2.a(app.dice.theme.Spacing.corner)
                // The border is primary at 42% alpha and width 1; the container colour is
                // colors.container at 14%.
                val border = v5.b_2.a(r1.y_2.b(colors.primary, 0.42f), 1)
                l1.t_2.f(onClick, buttonModifier, enabled, shape, v0.d0_2.e(r1.y_2.b(colors.container, 0.14f), colors.primary, c, 12), border,
                    androidx.compose.foundation.layout.a_2.a(app.dice.theme.Spacing.contentPadding, 6f),
                    g1.d_2.e(650599117, ScreenLambda(colors, title, subtitle, 1), c), c,
                    ((dirty shr 9) and 0xe) or 0x30c00030 or (dirty and 0x380), 288)
            } else {
                c.Z()
            }
            val scope = c.u()
            if (scope != null) {
                scope.d = { nextComposer: y0.q_2, _: Int -> s(title, subtitle, enabled, onClick, nextComposer, changed or 1) }
            }
        }

        /**
         * Result badge: for a d20 showing 20 or 1, a crit banner and a gap above the face; then a
         * 176 die face in primary colours with tint as its border colour.
         */
        @JvmStatic
        fun t(sides: Int, value: Int, tint: r1.y_2?, composer: y0.q_2, changed: Int) {
            val c = composer as y0.s_2
            c.h0(-941569465)
            val dirty = changed or (if (c.d(sides)) 4 else 2) or (if (c.d(value)) 32 else 16) or (if (c.f(tint)) 256 else 128)
            if (c.W(dirty and 1, (dirty and 147) != 146)) {
                val colors = c.j(ColorsCompositionLocals.LocalColors) as AppColors
                val columnPolicy = d0.z_2.a(d0.j.e, k1.e_2.o, c, 54)
                val columnKey = y0.b0_2.j(c)
                val columnLocals = c.l()
                val modifier = k1.q_2.a
                val columnModifier = x9.f0_2.N(modifier, c)
                val nodeFactory = k2.k_2.b
                if (c.a == null) {
                    y0.b0_2.m()
                }
                c.j0()
                if (c.S) {
                    c.k(nodeFactory)
                } else {
                    c.t0()
                }
                y0.b0_2.q(columnPolicy, k2.k_2.f, c)
                y0.b0_2.q(columnLocals, k2.k_2.e, c)
                val setKeyHash = k2.k_2.g
                if (c.S || c.R() != columnKey) {
                    t.p0_2.s(columnKey, c, columnKey, setKeyHash)
                }
                y0.b0_2.q(columnModifier, k2.k_2.d, c)
                // Only sides 20 with value 20 or 1 add a banner; every other pair goes straight to
                // the face.
                if (sides == 20 && value == 20) {
                    c.f0(-1653675428)
                    val style = (c.j(e7_2.a) as d7_2).h
                    x6_2.b("\u041a\u0440\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0443\u0441\u043f\u0435\u0445",
                        null, ColorPalette.CritSuccess, 0L, z2.k0_2.i, 0L, null, 0L, 0, false, 0, 0, style, c, 196998, 0, 65498)
                    d0.c_2.b(androidx.compose.foundation.layout.d_2.f(modifier, app.dice.theme.Spacing.gap), c)
                    c.q(false)
                } else {
                    if (sides == 20 && value == 1) {
                        c.f0(-1653344193)
                        val style = (c.j(e7_2.a) as d7_2).h
                        x6_2.b("\u041a\u0440\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u043f\u0440\u043e\u0432\u0430\u043b",
                            null, ColorPalette.CritFail, 0L, z2.k0_2.i, 0L, null, 0L, 0, false, 0, 0, style, c, 196998, 0, 65498)
                        d0.c_2.b(androidx.compose.foundation.layout.d_2.f(modifier, app.dice.theme.Spacing.gap), c)
                    } else {
                        c.f0(-1707218907)
                    }
                    c.q(false)
                }
                // Mask 384 sets bits 7 and 8, so showValue counts as true and highlighted as
                // false, while tint still reaches borderColor because bit 9 is clear.
                j(sides, value, androidx.compose.foundation.layout.d_2.l(modifier, 176f), r1.y_2.b(colors.primary, 0.16f), colors.primary, colors.secondary,
                    na.h_2.B(38), false, false, tint, c, (dirty and 0xe) or 0x180180 or (dirty and 0x70) or ((dirty shl 21) and 0x70000000), 384)
                c.q(true)
            } else {
                c.Z()
            }
            val scope = c.u()
            if (scope != null) {
                scope.d = { nextComposer: y0.q_2, _: Int -> t(sides, value, tint, nextComposer, changed or 1) }
            }
        }

        /**
         * Card on a full-width surface tinted with outline at 30%; its content lambda receives the
         * colours, both texts, both actions and enabled.
         */
        @JvmStatic
        fun u(title: String, subtitle: String, primaryAction: l9.a_2, secondaryAction: l9.a_2, enabled: Boolean, composer: y0.q_2, changed: Int) {
            val c = composer as y0.s_2
            c.h0(-1579386480)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (c.f(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 48) == 0) {
                dirty = dirty or if (c.f(subtitle)) 32 else 16
            }
            if ((changed and 384) == 0) {
                dirty = dirty or if (c.h(primaryAction)) 256 else 128
            }
            if ((changed and 3072) == 0) {
                dirty = dirty or if (c.h(secondaryAction)) 2048 else 1024
            }
            if ((changed and 24576) == 0) {
                dirty = dirty or if (c.g(enabled)) 16384 else 8192
            }
            // The same slot scheme as r: a slot is computed only when the caller left it zero.
            if (c.W(dirty and 1, (dirty and 9363) != 9362)) {
                val colors = c.j(ColorsCompositionLocals.LocalColors) as AppColors
                val fullWidth = androidx.compose.foundation.layout.d_2.d(k1.q_2.a, 1f)
                val containerColor = r1.y_2.b(colors.outline, 0.3f)
                o6_2.a(fullWidth, k0.f_2.a(app.dice.theme.Spacing.corner), containerColor, 0L, 0f, 0f, null,
                    g1.d_2.e(-795096149, ActionCardContent3Lambda(colors, title, primaryAction, enabled, subtitle, secondaryAction), c), c, 12582918, 120)
            } else {
                c.Z()
            }
            val scope = c.u()
            if (scope != null) {
                scope.d = { nextComposer: y0.q_2, _: Int -> u(title, subtitle, primaryAction, secondaryAction, enabled, nextComposer, changed or 1) }
            }
        }

        /**
         * Returns a copy of the presentation with some die values replaced: a non-null entry at
         * the die's index wins, while null or a missing entry keeps the old value. Example: values
         * [null, 5] over dice showing 3 and 4 gives 3 and 5.
         */
        @JvmStatic
        fun v(presentation: DiceSetKind, values: List<Int?>): DiceSetKind {
            val updated = ArrayList<DieResult>(presentation.dice.size)
            for ((index, die) in presentation.dice.withIndex()) {
                val override = values.getOrNull(index)

                // The third argument is the negation of die.kept; kind, total, hiddenCount and
                // highlightIndex are copied unchanged below.
                updated.add(DieResult(die.sides, override ?: die.value, !die.kept))
            }
            return DiceSetKind(presentation.kind, updated, presentation.total, presentation.hiddenCount, presentation.highlightIndex)
        }

        /**
         * Turns a roll into a tray presentation: one entry per rolled value in term order, marked
         * kept or not, then a layout kind chosen from the mode and the die count.
         */
        @JvmStatic
        fun w(h: RollState): DiceSetKind {
            val terms = h.terms
            val mode = h.mode

            val list = ArrayList<DieResult>()
            var firstDropped: Int? = null
            for ((termIndex, term) in terms.withIndex()) {
                for ((dieIndex, value) in term.values.withIndex()) {
                    val current = terms.getOrNull(termIndex)
                    // A value is kept when its index is in the term's keptIndices, or, for the
                    // first term only, when it equals the roll's keptIndex; current is always the
                    // term being walked, so the false branch never runs.
                    val kept = if (current != null) {
                        if (!current.keptIndices.contains(dieIndex)) {
                            termIndex == 0 && h.keptIndex == dieIndex
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                    list.add(DieResult(term.die.sides, value, !kept))
                    // Only in advantage or disadvantage is the first dropped die remembered, as
                    // its position in the flat list.
                    if (!kept && firstDropped == null && mode != RollMode.NORMAL) {
                        firstDropped = list.size - 1
                    }
                }
            }
            // size is at least 1, so an empty roll becomes SINGLE and reports a count of 1.
            val size = list.size.coerceAtLeast(1)

            val kind = when {
                // A contest needs a non-normal mode, a d20 as the last term and exactly two dice.
                // Example: 2d20 with advantage is a contest; two or three dice otherwise are
                // STACK, five or more MANY.
                mode != RollMode.NORMAL && terms.lastOrNull()?.die?.sides == 20 && size == 2 -> RollKind.D20_CONTEST
                size <= 1 -> RollKind.SINGLE
                size <= 4 -> RollKind.STACK
                else -> RollKind.MANY
            }
            var shown: List<DieResult> = list
            when (kind) {
                // MANY shows only the first ten dice and hidden counts the rest, e.g. 14 dice show
                // 10 and hide 4.
                RollKind.MANY -> shown = shown.take(10)
                else -> Unit
            }
            val hidden = (list.size - shown.size).coerceAtLeast(0)
            // The highlight is dropped when the first dropped die lies beyond the shown dice.
            val highlight = firstDropped?.takeIf { it >= 0 && it < shown.size }
            return DiceSetKind(kind, shown, size, hidden, highlight)
        }

        /**
         * Crit tint from the single kept d20 face: the success colour for 20, the failure colour
         * for 1, null otherwise.
         */
        @JvmStatic
        fun x(h: RollState): r1.y_2? {
            val value = B(h)
            return when (value) {
                20 -> r1.y_2(ColorPalette.CritSuccess)
                1 -> r1.y_2(ColorPalette.CritFail)
                else -> null
            }
        }

        /** DiceFace in the compiled form (composer, changed flags and default mask; the mask's bits 6..9 mean the
         *  defaults of fontSize, showValue, highlighted and borderColor). */
        @JvmStatic
        fun j(sides: Int, value: Int?, modifier: androidx.compose.ui.Modifier, faceColor: Any, edgeColor: Any, textColor: Any,
              fontSize: Long, showValue: Boolean, highlighted: Boolean, borderColor: r1.y_2?, composer: y0.q_2, changed: Int, default: Int) {
            // The stand-in composes on the current composer, which is the one passed here.
            fun color(c: Any): r1.y_2 = c as? r1.y_2 ?: r1.y_2(c as Long)
            // Colour arguments arrive as a colour object or as a packed Long, and color() accepts
            // both. A set bit 128 makes showValue true whatever was passed, bit 256 makes
            // highlighted false, bit 512 drops borderColor, and bit 64 replaces fontSize with 18
            // sp.
            DiceFace(sides, value, modifier, color(faceColor), color(edgeColor), color(textColor),
                if (default and 64 != 0) 18.sp else androidx.compose.ui.unit.TextUnit(fontSize), default and 128 != 0 || showValue,
                default and 256 == 0 && highlighted, if (default and 512 != 0) null else borderColor)
        }

        /** The dice sheet in the compiled form the outside callers use. */
        @JvmStatic
        fun ViewModelHost(onDismiss: () -> Unit, expression: DiceExpression?, viewModel: DiceRollViewModel, composer: y0.q_2, changed: Int) =
            app.dice.ViewModelHost(onDismiss, expression, viewModel)

        /** The advantage / disadvantage selector (ModeSelector) in the compiled form. */
        @JvmStatic
        fun selector(mode: RollMode, enabled: Boolean, onChange: (Any?) -> Unit, composer: y0.q_2, changed: Int) =
            ModeSelector(mode, enabled) { onChange(it) }

        /** resetState under the name the roll callbacks use (phase, the shown dice, the revealed roll). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun resetAnimation(viewModel: DiceRollViewModel, phase: y0.s1_2, firstRoll: y0.s1_2, secondRoll: y0.s1_2) =
            resetState(viewModel, phase as androidx.compose.runtime.MutableState<RollPhase>,
                firstRoll as androidx.compose.runtime.MutableState<HeroRollPresentation?>,
                secondRoll as androidx.compose.runtime.MutableState<RollState?>)

        /** Logs the "dice_roll" event of a roll (logDiceRoll under the name RollAction uses). */
        @JvmStatic
        fun recordRoll(viewModel: DiceRollViewModel, expression: DiceExpression?, action: com.zaltetec.app.data.model.ActionEntity?) =
            viewModel.logDiceRoll(expression, action)

        /** ActionCard, showOverlayScreen and drawCardContent in the compiled form the Java lambdas call. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun ActionCard(entity: com.zaltetec.app.data.model.ActionEntity, placeholder: String, reaction: Boolean, trailing: Function2<Any?, Any?, Any?>,
                       content: g1.c_2, composer: y0.q_2, changed: Int) =
            app.dice.ActionCard(entity, placeholder, reaction, { trailing(composer, 0) }, { content.invoke(this) })

        /** The rolled dice with their totals (RevealTotals) in the compiled form DiceSceneLambda calls. */
        @JvmStatic
        fun RolledDice(state: dice.RollResult, progress: Float, composer: y0.q_2, changed: Int) = RevealTotals(state, progress)

        /** The dice set before the roll (showDiceTray) in the compiled form DiceSceneLambda calls. */
        @JvmStatic
        fun PreviewDice(presentation: HeroRollPresentation, progress: Float, composer: y0.q_2, changed: Int) = showDiceTray(presentation, progress)

        /** The dice tray while the throw animates (AnimatedPreview, also called showDiceTray): the shown dice side by
         *  side, moved by the roll's travel and lift plus its shake, turned and scaled as the roll animation sets them. */
        @JvmStatic
        fun AnimatedPreview(presentation: HeroRollPresentation, offsetX: Float, offsetY: Float, rotation: Float, scale: Float, tiltX: Float,
                            tiltY: Float, faceColor: Long, edgeColor: Long, composer: y0.q_2, changed: Int) {
            // Translation adds the tilt values to the travel offsets, and the whole 138 dp box
            // turns and scales as one.
            Box(
                modifier = Modifier.size(138.dp).graphicsLayer {
                    translationX = offsetX + tiltX
                    translationY = offsetY + tiltY
                    rotationZ = rotation
                    scaleX = scale
                    scaleY = scale
                },
                contentAlignment = Alignment.Center,
            ) {
                val dice = presentation.dice
                // Dice are 56 dp, centred and spaced 60 dp apart, e.g. three dice at -60, 0 and
                // 60; the die at keptIndex is highlighted.
                dice.forEachIndexed { index, die ->
                    DiceFace(die.sides, die.value, Modifier.size(56.dp).offset(x = ((index - (dice.size - 1) / 2f) * 60f).dp),
                        Color(faceColor), Color(edgeColor), Color.White, highlighted = presentation.keptIndex == index)
                }
            }
        }

        /** AnimatedPreview under the name ScrollSpinnerDrawer calls, with the same values in the same order. */
        @JvmStatic
        fun showDiceTray(presentation: HeroRollPresentation, offsetX: Float, offsetY: Float, rotation: Float, scale: Float, tiltX: Float,
                         tiltY: Float, faceColor: Long, edgeColor: Long, composer: y0.q_2, changed: Int) =
            AnimatedPreview(presentation, offsetX, offsetY, rotation, scale, tiltX, tiltY, faceColor, edgeColor, composer, changed)

        /** The ring around the tray, in the edge color, turned and faded with the same animation values. */
        @JvmStatic
        fun drawDiceRing(presentation: HeroRollPresentation, width: Float, offset: Float, rotation: Float, alpha: Float, scale: Float,
                         elevation: Float, faceColor: Long, edgeColor: Long, composer: y0.q_2, changed: Int) {
            // Alpha is clamped to 0..1 before use; the ring itself is a 2 dp stroke around the 138
            // dp box.
            Canvas(modifier = Modifier.size(138.dp).graphicsLayer {
                rotationZ = rotation
                this.alpha = alpha.coerceIn(0f, 1f)
                scaleX = scale
                scaleY = scale
            }) {
                drawCircle(color = Color(edgeColor), style = androidx.compose.ui.graphics.drawscope.Stroke(width = 2.dp.toPx()))
            }
        }

        /** ModeOption (a mode's text panel) in the compiled form its restart lambda DiceTextPanel calls. */
        @JvmStatic
        fun TextPanel(text: String, selected: Boolean, enabled: Boolean, onClick: () -> Any?, composer: y0.q_2, changed: Int) =
            ModeOption(text, selected, enabled) { onClick() }

        /**
         * Wraps the Any?-returning callbacks in Unit lambdas before calling the top-level
         * showOverlayScreen.
         */
        @JvmStatic
        fun showOverlayScreen(label: String, value: String, onDecrement: () -> Any?, onIncrement: () -> Any?, enabled: Boolean, composer: y0.q_2, changed: Int) =
            app.dice.showOverlayScreen(label, value, { onDecrement() }, { onIncrement() }, enabled)

        /**
         * A null onClick stays null, so the card shows no action button.
         */
        @JvmStatic
        fun drawCardContent(title: String, subtitle: String?, items: List<DiceTerm>, visible: Boolean, enabled: Boolean, onClick: (() -> Any?)?,
                            composer: y0.q_2, changed: Int) =
            app.dice.drawCardContent(title, subtitle, items, visible, enabled, onClick?.let { f -> { f() } })

        /** DiceRollPanel in the compiled form (ComposeRowLambda). */
        @JvmStatic
        fun DiceRollPanel(modifier: Modifier, dieCount: Int, modifierValue: Int, enabled: Boolean, onDecrease: () -> Any?, onIncrease: () -> Any?,
                          onDiceClick: () -> Any?, onModifierClick: () -> Any?, composer: Any?, changed: Int) =
            app.dice.DiceRollPanel(modifier, dieCount, modifierValue, enabled, { onDecrease() }, { onIncrease() }, { onDiceClick() }, { onModifierClick() })

        /** The result area's names (DiceResultContent): the die count, whether a roll shows the badge, the badge's
         *  tint and the badge itself (t). */
        @JvmStatic
        fun diceCount(viewModel: DiceRollViewModel): Int = viewModel.countRollDice()

        @JvmStatic
        fun showsResultBadge(state: RollState): Boolean = isSingleDieRoll(state)

        @JvmStatic
        fun resultBadgeColor(state: RollState): r1.y_2? = x(state)

        @JvmStatic
        fun ResultBadge(sides: Int, value: Int, tint: r1.y_2?, composer: y0.q_2, changed: Int) = t(sides, value, tint, composer, changed)

        /** showCountBadge in the compiled form its restart lambda (ContentLambda kind 2) calls. */
        @JvmStatic
        fun showCountBadge(count: Int, changed: Int, modifier: Modifier, composer: y0.q_2) = app.dice.showCountBadge(count, modifier)

        /** The kept d20 face of a roll, or null (keptD20Face under the class's name). */
        @JvmStatic
        fun B(h: RollState): Int? = keptD20Face(h)

        /** The star outline (the file's createStarPath) under the class's name, as the die shape drawer calls it. */
        @JvmStatic
        fun createStarPath(cx: Float, cy: Float, r: Float, points: Int): Path = app.dice.createStarPath(cx, cy, r, points)

        /** A bonus written with its sign (formatSignedBonus under the class's name). */
        @JvmStatic
        fun H(value: Int): String = formatSignedBonus(value)

        /**
         * Joins the terms with " + ", each formatted by TermFormatLambda(10), then appends the
         * signed bonus only when it is non-zero, so a zero bonus adds no "+0".
         */
        @JvmStatic
        fun y(expression: DiceExpression): String = buildString {
            append(expression.terms.joinToString(" + ", transform = TermFormatLambda(10)))
            val bonus = expression.bonus
            if (bonus != 0) append(H(bonus))
        }

        /**
         * Draw order for the tray: SINGLE in index order; a contest sorted by SelectionComparator
         * when ordered is true, else in index order; every other kind reversed, so index 0 is
         * drawn last and lies on top. Example: three stacked dice give [2, 1, 0].
         */
        @JvmStatic
        fun z(presentation: DiceSetKind, ordered: Boolean): List<Int> = when (presentation.kind) {
            RollKind.SINGLE -> presentation.dice.indices.toList()
            RollKind.D20_CONTEST -> if (ordered) {
                presentation.dice.indices.sortedWith(SelectionComparator(presentation))
            } else {
                presentation.dice.indices.toList()
            }
            else -> presentation.dice.indices.reversed().toList()
        }
    }
}

/** The result badge (ActionScreenKt2.t) under the name its restart lambda ComposableRollLambda calls. */
fun showResultBanner(sides: Int, value: Int, tint: graphics.Color2?, composer: y0.q_2, changed: Int) =
    ActionScreenKt2.t(sides, value, tint as r1.y_2?, composer, changed)

/** RollDiceSection in the compiled form its Java callers use (composer, changed flags, default mask). */
fun RollDiceSection(expression: DiceExpression?, action: com.zaltetec.app.data.model.ActionEntity?, onActionClick: (() -> Any?)?, canEdit: Boolean,
                    modifier: androidx.compose.ui.Modifier, state: DiceRollViewModel, composer: y0.q_2, changed: Int, default: Int) =
    RollDiceSection(expression, action, onActionClick?.let { f -> { f() } }, canEdit, modifier, state)


/** The character screen's ActionRow in the compiled form its restart lambda ActionBarLambda calls. */
fun ActionRow(actionId: Long, title: String, highlightRequest: Long, onClick: () -> Any?, onHighlightDone: () -> Any?, composer: Any?, changed: Int) =
    ActionRow(actionId, title, highlightRequest, { onClick() }, { onHighlightDone() })
