package app.dice

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.actions.ActionInfoRow
import app.actions.actionDamageExpression
import app.actions.actionHasAttackRoll
import app.dice.model.DiceExpression
import app.dice.model.DiceTerm
import app.dice.model.RollMode
import app.ui.theme.Dimens
import app.ui.theme.LocalAppColors
import com.zaltetec.app.data.model.ActionEntity
import kotlinx.coroutines.flow.MutableStateFlow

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
    // Stands in when the state has no history flow, so the stats sheet still gets a list. It is
    // remembered so the same flow is collected on every recomposition.
    val emptyHistory = remember { MutableStateFlow(emptyList<RollRecord>()) }
    val history = (state.historyFlow ?: emptyHistory).collectAsState()

    var showStats by remember { mutableStateOf(false) }
    var showResetConfirm by remember { mutableStateOf(false) }

    // Popups
    if (showResetConfirm) {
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
        ModalBottomSheet(
            onDismissRequest = { showStats = false },
            containerColor = colors.surface,
        ) {
            RollStatsContent(colors, history.value, onResetClick = { showResetConfirm = true })
        }
    }

    val context = LocalContext.current
    val density = LocalDensity.current
    val haptic = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    val engine = remember(context) { DiceEngine(context) }
    // Read on every recomposition rather than remembered, so a changed preference applies to the
    // next roll without recreating the screen.
    val skipAnimation = context.getSharedPreferences("dice_ui", Context.MODE_PRIVATE)
        .getBoolean("skip_roll_animation", false)
    val config = remember { DefaultStyle }
    val selectedExpression = remember { mutableStateOf(expression) }

    // Releases the engine's sound resources when the screen leaves composition, or when the
    // context changes and a new engine is created.
    DisposableEffect(engine) {
        onDispose { engine.release() }
    }
    LaunchedEffect(canEdit) {
        state.setMultiMode(canEdit)
    }
    // Keyed on the incoming expression, so a new one from the caller replaces whatever the user
    // picked through the follow-up prompt. Recompositions with the same expression do not reset
    // it.
    LaunchedEffect(expression) {
        state.applyExpression(expression)
        selectedExpression.value = expression
    }

    // Sides of the die shown in the result view
    val currentSides = (if (state.customExpression != null) {
        state.customExpression?.terms?.firstOrNull()?.sides
    } else if (!canEdit) {
        state.sides.intValue
    } else {
        state.multiTerms.firstOrNull()?.sides
    }) ?: state.sides.intValue

    val offsetX = remember { Animatable(0f) }
    val offsetY = remember { Animatable(0f) }
    val rotation = remember { Animatable(0f) }
    val scale = remember { Animatable(1f) }
    val tiltX = remember { Animatable(0f) }
    val tiltY = remember { Animatable(0f) }
    val travelPx = with(density) { config.travel.toPx() }
    val liftPx = with(density) { config.lift.toPx() }
    val shakePx = with(density) { config.shake.toPx() }

    // Saved across configuration changes, so the face and the preview or rolled phase survive
    // rotation. The individual rolls are not saved and come back empty.
    val displayedValue = rememberSaveable { mutableIntStateOf(currentSides) }
    val phase = rememberSaveable { mutableStateOf(RollPhase.PREVIEW) }
    val firstRoll = remember { mutableStateOf<Int?>(null) }
    val secondRoll = remember { mutableStateOf<Int?>(null) }
    val resultAlpha = remember { Animatable(0f) }

    // While a roll is animating, displayedValue holds the tumbling face, so it is reset to the
    // die's maximum only once rolling stops. Otherwise changing sides mid-roll would overwrite the
    // animation.
    LaunchedEffect(currentSides, state.isRolling) {
        if (!state.isRolling) displayedValue.intValue = currentSides
    }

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
    // Switches the roll button to a compact title when the pool has more than two terms or the
    // text would be longer than 18 characters, for example "2d6 + 1d8 + 1d4 + 3".
    val compactTitle = canEdit && (state.multiTerms.size > 2 || expressionText.length > 18)

    val labeled = state.customExpression
    val rollLabel = if (labeled != null) {
        // Joins the distinct non-blank term labels. If every label is blank the result is null
        // rather than an empty string.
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

    val rolled = phase.value != RollPhase.PREVIEW

    // Follow-up roll for the action: attack d20 first, then damage
    val damageExpression = if (action != null) actionDamageExpression(action) else null
    // The attack roll is always a fresh 1d20 built here. The comparisons below depend on
    // DiceExpression equality by value, not on identity.
    val attackExpression = if (action != null && actionHasAttackRoll(action)) {
        DiceExpression(
            listOf(DiceTerm(1, 20, "\u041d\u0430 \u043f\u043e\u043f\u0430\u0434\u0430\u043d\u0438\u0435"))
        )
    } else {
        null
    }
    // The d20 is offered first; once it is the selected expression, the prompt moves on to damage,
    // and after damage it goes back to the d20. With no attack roll there is no prompt at all.
    val nextExpression = if (attackExpression != null && selectedExpression.value == attackExpression && damageExpression != null) {
        damageExpression
    } else if (attackExpression != null && selectedExpression.value != attackExpression) {
        attackExpression
    } else {
        null
    }
    // If the action has neither attack nor damage, both are null and equal to a null next
    // expression, so the title is still null and the prompt stays hidden.
    val promptTitle = if (nextExpression == damageExpression) {
        "\u0411\u0440\u043e\u0441\u0438\u0442\u044c \u0443\u0440\u043e\u043d"
    } else if (nextExpression == attackExpression) {
        "\u0411\u0440\u043e\u0441\u0438\u0442\u044c d20"
    } else {
        null
    }
    val promptSubtitle = if (nextExpression == damageExpression) {
        damageExpression?.terms?.joinToString(" + ") { "${it.count}d${it.sides}" }
    } else if (nextExpression == attackExpression) {
        "\u041d\u0430 \u043f\u043e\u043f\u0430\u0434\u0430\u043d\u0438\u0435"
    } else {
        null
    }

    Column(
        modifier.padding(horizontal = Dimens.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content scrolls inside the weighted area, so the roll button below stays pinned at
        // the bottom.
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
                IconButton(onClick = { showStats = true }) {
                    Icon(Icons.Default.Info, contentDescription = null, tint = colors.textPrimary)
                }
            }

            if (action != null) {
                Spacer(Modifier.height(Dimens.spacingMedium))
                ActionInfoRow(action, onActionClick ?: {}, Modifier.fillMaxWidth())
            }
            Spacer(Modifier.height(Dimens.spacingMedium))

            if (!canEdit) {
                val terms = state.customExpression?.terms ?: emptyList()
                // The advantage or disadvantage label is shown only for a plain d20. Custom
                // expressions show their own term labels through the card.
                val showLabel = state.customExpression == null && state.activeSides == 20 &&
                    rollLabel != null && !rollLabel.isBlank()
                // Clearing the expression also drops the follow-up selection and returns the view
                // to preview, so stale first and second rolls do not remain on screen.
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
                drawCardContent(expressionText, rollLabel, terms, showLabel, !state.isRolling, onClearExpression)
                Spacer(Modifier.height(Dimens.spacingMedium))
            }

            val multiTitle = if (canEdit && state.multiTerms.isNotEmpty()) expressionText else null
            // Advantage controls only make sense for a single d20
            val modeSelector: (@Composable () -> Unit)? = if (
                state.customExpression == null && (if (canEdit) {
                    // Advantage needs exactly one single d20 in the pool; "2d20" or two separate
                    // d20 terms would make taking the higher or lower die ambiguous.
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

            ActionCard(action, multiTitle, canEdit, modeSelector) {
                DiceResultView(
                    state, canEdit, currentSides, resultAlpha, offsetX, offsetY, rotation, scale,
                    tiltX, tiltY, colors, firstRoll, phase, displayedValue, secondRoll
                )
            }
            Spacer(Modifier.height(Dimens.spacingMedium))

            if (state.customExpression == null) {
                if (canEdit) {
                    StatsSection(
                        state,
                        !state.isRolling,
                        {
                            // Each reset path returns the view to preview and clears both
                            // advantage rolls, so an empty pool never shows old results.
                            state.clearPool()
                            phase.value = RollPhase.PREVIEW
                            firstRoll.value = null
                            secondRoll.value = null
                        },
                        {
                            engine.playClick()
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        }
                    )
                } else {
                    // Roll summary
                    showRollSummary(state, !state.isRolling) {
                        state.resetDie()
                        phase.value = RollPhase.PREVIEW
                        firstRoll.value = null
                        secondRoll.value = null
                    }
                }
                Spacer(Modifier.height(Dimens.spacingMedium))
            }

            // All three must be present. A damage expression with no terms still gives a subtitle,
            // but a null next expression hides the prompt.
            if (nextExpression != null && promptTitle != null && promptSubtitle != null) {
                showPrompt(promptTitle, promptSubtitle, !state.isRolling) {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    selectedExpression.value = nextExpression
                    // The expression is applied before the roll is launched, so the roll uses the
                    // new dice. currentSides, however, is still the value from this composition.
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

        // In multi mode the button is disabled until at least one term is in the pool. Single mode
        // can always roll unless a roll is already running.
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
