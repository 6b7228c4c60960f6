package app.dice

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import l1.t_2
import model.RollState
import theme.CritSuccessColor
import theme.LocalAppColors
import v0.d0_2
import w.f0_2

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
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
        // The grid layout is fixed here, two rows of three, independent of the order in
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
                rowSides.forEach { sides ->
                    val term = viewModel.dice.firstOrNull { it.sides == sides }
                    val count = term?.count ?: 0
                    DiceRollPanel(
                        Modifier.weight(1f),
                        sides,
                        count,
                        enabled,
                        {
                            onFinish()
                            onStart()
                            // Decrementing writes count - 1 as an absolute count captured at
                            // composition; the panel reports 0 for a die type not in the pool, so
                            // -1 reaches setDieCount unless the panel blocks it.
                            viewModel.setDieCount(sides, count - 1)
                        },
                        {
                            // Changing the pool finishes any roll in progress before starting a
                            // new interaction, so a stale result is not shown against the new
                            // dice.
                            onFinish()
                            onStart()
                            viewModel.addDie(sides)
                        },
                        {
                            onFinish()
                            onStart()
                            viewModel.rollDie(sides)
                        },
                        {
                            // Clearing one die type starts an interaction without calling
                            // onFinish, unlike add, remove and roll.
                            onStart()
                            viewModel.clearDie(sides)
                        },
                    )
                }
            }
        }
        // The bonus is shown signed, and changing it starts an interaction without finishing the
        // current roll.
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

@Composable
fun RevealTotals(
    rollState: RollState,
    revealProgress: Float,
) {
    val colors = LocalAppColors.current
    val diceSet = buildRollState(rollState)
    // Drives the critical banner: only a kept d20 value of exactly 20 or 1 shows one; any other
    // value or none shows no banner.
    val naturalD20 = firstKeptD20Value(rollState)
    // Counts toward a new total over 260 ms instead of jumping, so a reroll animates from the
    // previous total to the new one.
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
            // Each revealed element fades in through a graphics layer alpha, so layout space is
            // reserved before the reveal and nothing shifts as it completes.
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
        Text(
            text = shownTotal.toString(),
            modifier = Modifier.graphicsLayer { alpha = revealProgress },
            color = resolveTintColor(rollState) ?: colors.textPrimary,
            fontWeight = FontWeight.ExtraBold,
            style = MaterialTheme.typography.headlineLarge,
        )
        showDiceTray(diceSet, revealProgress)
    }
}
