@file:JvmName("ActionScreenKt")
@file:JvmMultifileClass

package app.dice

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.roll.RollMode
import app.theme.Spacing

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
                    // Selection changes state first, then onChange reports it, so the callback
                    // sees the new die.
                    rollState.selectDie(sides)
                    onChange()
                }
            }
        }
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

@Composable
fun showDiceTray(
    kind: DiceSetKind,
    progress: Float,
) {
    val appTheme = LocalAppPalette.current
    val density = LocalDensity.current
    // Progress outside 0..1 would push alpha and interpolation out of range, so it is clamped once
    // for every use below.
    val clampedProgress = progress.coerceIn(0f, 1f)
    Box(
        modifier = Modifier.size(138.dp),
        contentAlignment = Alignment.Center,
    ) {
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
            // Dice are drawn in the order returned here, so later entries paint over earlier ones.
            val dieOrder = computeDieOrder(kind, true)

            for (index in dieOrder) {
                val die = kind.dice[index]
                // Redundant with clampedProgress but keeps throwPulse within the 0..1 input range
                // its curve expects.
                val progressScale = clampedProgress.coerceIn(0f, 1f)
                // Two-phase curve: progress 0.41 gives 0.41/0.82*1.04 = 0.52; progress 0.91 gives
                // lerp(1.04, 1, 0.5) = 1.02; progress 1 lands exactly on 1.
                val throwPulse = if (progressScale < 0.82f) {
                    progressScale / 0.82f * 1.04f
                } else {
                    lerp(1.04f, 1f, (progressScale - 0.82f) / 0.18f)
                }
                val startLayout = diceLayoutFor(kind, index)
                // Ordinals of DiceLayoutMode: 2 is MANY, 3 is D20_CONTEST.
                val endLayout = when (kind.mode.ordinal) {
                    0 -> HeroDiePose(0f, 0f, 1f, 1f)
                    1 -> {
                        val count = kind.dice.size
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
                        if (count <= 5) {
                            HeroDiePose(
                                offsetX = (index - ((count - 1) / 2f)) * 24f,
                                offsetY = 10f,
                                scale = 0.56f,
                                alphaMultiplier = 1f,
                                rotationZ = 0f,
                            )
                        } else {
                            // More than five dice split into two rows: indices 0..4 on the top
                            // row, the rest on the second row, each row centred on its own width.
                            val row = index / 5
                            val col = index % 5
                            val rowSize = if (row == 0) 5 else count - 5
                            // With seven dice the second row has size 2, so col 0 sits at -11.5
                            // and col 1 at 11.5; the clamp keeps any col beyond the row width on
                            // its last slot.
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
                        // getOrNull keeps a missing die from failing and treats it as kept.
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
                // throwPulse rises to 1.04 at progress 0.82, so poses overshoot the end layout
                // slightly before settling; the clamp caps any overshoot at 1.08.
                val by = throwPulse.coerceIn(0f, 1.08f)
                val pose = HeroDiePose(
                    lerp(startLayout.offsetX, endLayout.offsetX, by),
                    lerp(startLayout.offsetY, endLayout.offsetY, by),
                    lerp(startLayout.scale, endLayout.scale, by),
                    lerp(startLayout.alphaMultiplier, endLayout.alphaMultiplier, by),
                    lerp(startLayout.rotationZ, endLayout.rotationZ, by),
                )
                // Only the discarded die of a D20 contest fades as the roll settles; every other
                // die keeps full colours, as settleProgress stays 0.
                val settleProgress =
                    if (kind.mode == DiceLayoutMode.D20_CONTEST && die.discarded) clampedProgress else 0f
                // The base size is scaled by the interpolated pose, so the overshoot also briefly
                // enlarges the die.
                val dieSize = when (kind.mode) {
                    DiceLayoutMode.MANY -> 70.dp
                    DiceLayoutMode.D20_CONTEST -> 86.dp
                    else -> 90.dp
                } * pose.scale
                // Pose offsets are in dp and converted once per die, because graphicsLayer
                // translation is in pixels.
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

            if (kind.hiddenCount > 0) {
                showCountBadge(
                    kind.hiddenCount,
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 2.dp, end = 2.dp)
                        .graphicsLayer {
                            alpha = clampedProgress
                            // The badge slides up 18 dp into place as it fades in, reaching offset
                            // 0 at full progress.
                            translationY = ((1f - clampedProgress) * 18f).dp.toPx()
                        },
                )
            }
        }
    }
}
