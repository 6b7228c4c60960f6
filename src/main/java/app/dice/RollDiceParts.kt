/*
 * Gathers what the dice screen calls besides its main composables: dimension and colour aliases,
 * DiceEngine, launchRoll, small dialog, selector, button and card composables, and DrawScope
 * helpers. A roll runs through launchRoll, which checks DiceRollViewModel.isRolling, clears the
 * shown roll with resetState and launches a DiceRollCoroutine that holds isRolling until it ends.
 * RollModeSelector uses the same flag and the same resetState. Several members only forward to
 * ActionScreenKt2 or DiceComposables. The DrawScope helpers size corners and strokes by the
 * canvas's smaller side.
 */
package app.dice

// The dice screen's own parts that RollDiceSection and its pieces (ActionScreenKt2.kt) call: the click and
// vibration engine, launching a roll, the history's reset confirm, the mode selector, the roll button's content,
// the prompt card, the stepper cards, the die faces and the dice card, and the helpers they share.

import android.content.Context
import android.media.AudioManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.dice.model.RollMode
import app.dice.model.RollState
import app.ui.theme.Spacing
import com.zaltetec.app.data.model.ActionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Corner sizes of the dice cards and sheet. */
internal object AppDimens {
    val cornerLarge: Dp get() = Spacing.largeCorner
    val cornerMedium: Dp get() = Spacing.cornerMedium
}

/** Gap between the sections of the dice pool. */
internal val SectionSpacing: Dp get() = Spacing.sectionGap

/** Colour of a natural 1. */
internal val CritFailColor = Color(app.ui.character.ColorPalette.CritFail)

/** The palette local under the dice tray's name. */
internal val LocalAppPalette get() = app.ui.theme.LocalAppColors

/** Linear interpolation without clamping, so an overshooting fraction overshoots. */
fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

/** The die's lift, travel and shake distances of a presentation spec. */
val RollPresentationSpec.travel: Dp get() = driftXdp.dp
val RollPresentationSpec.lift: Dp get() = launchLiftDp.dp
/**
 * shake is read from tumbleDropDp; all three getters wrap the spec's plain number as Dp without
 * converting it.
 */
val RollPresentationSpec.shake: Dp get() = tumbleDropDp.dp

/** The per-value art and the plain die art of a [DiceArtResources]. */
val DiceArtResources.wrapperId: Int get() = faceResId
val DiceArtResources.dieFaceId: Int get() = genericResId

/** The expression as written, e.g. "2d6 + 1d8+3". */
fun formatDiceExpression(expression: DiceExpression): String = ActionScreenKt2.y(expression)

/** Number of dice the single-die roll throws. */
fun countRollDice(state: DiceRollViewModel): Int = state.countRollDice()

/** The laid-out dice of a roll, its kept d20 face, its tint and the order the dice are drawn in. */
fun buildRollState(state: RollState): DiceSetKind = ActionScreenKt2.w(state)
fun firstKeptD20Value(state: RollState): Int? = ActionScreenKt2.B(state)
fun resolveTintColor(state: RollState): Color? = ActionScreenKt2.x(state)
fun computeDieOrder(kind: DiceSetKind, ordered: Boolean): List<Int> = ActionScreenKt2.z(kind, ordered)

/** Plays the screen's click and owns the roll's vibration. */
class DiceEngine(context: Context) {
    // The as? cast leaves audio null when the service is missing or of another type; playClick
    // then plays nothing.
    private val audio = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    // One helper per engine, passed into every DiceRollCoroutine that this engine's launchRoll
    // starts.
    val vibration = DiceVibrationHelper(context)

    fun playClick() {
        audio?.playSoundEffect(AudioManager.FX_KEY_CLICK)
    }

    /** Cancels a running vibration (DispatchCallback kind 26, the disposable of the vibration helper). */
    fun release() = (app.dispatch.DispatchCallback(vibration, 26)(null) as androidx.compose.runtime.DisposableEffectResult).dispose()
}

/**
 * Starts one roll unless one is running: clears the shown roll, logs the "dice_roll" event and launches
 * [DiceRollCoroutine] (roll, animation unless skipped, reveal, vibration).
 */
fun launchRoll(
    scope: CoroutineScope,
    state: DiceRollViewModel,
    action: ActionEntity?,
    selectedExpression: MutableState<DiceExpression?>,
    engine: DiceEngine,
    sides: Int,
    resultAlpha: Animatable<Float, AnimationVector1D>,
    skipAnimation: Boolean,
    phase: MutableState<RollPhase>,
    firstRoll: MutableState<HeroRollPresentation?>,
    secondRoll: MutableState<RollState?>,
    displayedValue: MutableIntState,
    config: RollPresentationSpec,
    offsetX: Animatable<Float, AnimationVector1D>,
    offsetY: Animatable<Float, AnimationVector1D>,
    rotation: Animatable<Float, AnimationVector1D>,
    scale: Animatable<Float, AnimationVector1D>,
    tiltX: Animatable<Float, AnimationVector1D>,
    tiltY: Animatable<Float, AnimationVector1D>,
    travelPx: Float,
    liftPx: Float,
    shakePx: Float,
) {
    // A tap during a running roll returns before the click, the reset and the log, so it leaves no
    // trace.
    if (state.isRolling) return
    engine.playClick()
    // The shown roll is cleared before the new roll is logged and launched.
    resetState(state, phase, firstRoll, secondRoll)
    // Logged at tap time with the selected expression and action, before the coroutine draws the
    // result.
    state.logDiceRoll(selectedExpression.value, action)
    // firstRoll takes part only in the reset; the coroutine is given secondRoll alone.
    val roll = DiceRollCoroutine(
        state, sides, engine.vibration, resultAlpha, skipAnimation, phase, secondRoll,
        displayedValue, config, offsetX, offsetY, rotation, scale, tiltX, tiltY, travelPx, liftPx, shakePx, null,
    )
    // The coroutine sets isRolling when it starts and clears it when it ends, which is what the
    // check above reads on later taps.
    scope.launch { roll(this) }
}

/** The history's clear dialog: its buttons, title and text are DiceComposables' slots. */
@Composable
fun ResetStatsConfirmButton(onConfirm: () -> Unit) {
    // Confirm button of the history's clear dialog; its content is DiceComposables.mediumStyle
    // applied to the button's row scope.
    TextButton(onClick = onConfirm, content = { DiceComposables.mediumStyle(this) })
}

@Composable
fun ResetStatsCancelButton(onCancel: () -> Unit) {
    // The dialog's cancel button, with DiceComposables.largeStyle as its content.
    TextButton(onClick = onCancel, content = { DiceComposables.largeStyle(this) })
}

@Composable
fun ResetStatsTitle() {
    // The dialog's title slot, drawn by DiceComposables.diceStyle.
    DiceComposables.diceStyle()
}

@Composable
fun ResetStatsText() {
    // The dialog's text slot, drawn by DiceComposables.faceStyle.
    DiceComposables.faceStyle()
}

/** Advantage and disadvantage for a single d20; tapping the chosen mode again returns to normal. */
@Composable
fun RollModeSelector(
    state: DiceRollViewModel,
    phase: MutableState<RollPhase>,
    firstRoll: MutableState<HeroRollPresentation?>,
    secondRoll: MutableState<RollState?>,
) {
    // Disabled while rolling. The tapped mode toggles against the current one: with ADVANTAGE
    // chosen, tapping ADVANTAGE gives NORMAL and tapping DISADVANTAGE gives DISADVANTAGE. It reads
    // mode but writes rollMode.
    ModeSelector(state.mode, !state.isRolling) { mode ->
        state.rollMode = if (state.mode == mode) RollMode.NORMAL else mode
        // Clears any shown roll once the mode has changed, so no roll from the previous mode stays
        // on screen.
        resetState(state, phase, firstRoll, secondRoll)
    }
}

/** The roll button's label: the expression beside "Бросить" unless the title is compact. */
@Composable
fun RollButtonContent(
    state: DiceRollViewModel,
    colors: theme.ColorPalette,
    rolled: Boolean,
    compactTitle: Boolean,
    expressionText: String,
) {
    // rolled switches the verb to "Бросить ещё" after the first roll.
    val verb = if (rolled) "Бросить ещё" else "Бросить"
    // For example, rolled, not compact, not rolling and expression "2d6+3" give "Бросить ещё
    // 2d6+3"; during a roll, or with compactTitle, only the verb shows.
    Text(
        text = if (compactTitle || state.isRolling) verb else "$verb $expressionText",
        color = colors.onAccent,
        fontWeight = FontWeight.Bold,
    )
}

/** The follow-up prompt card (d20 to hit, then damage). */
@Composable
fun showPrompt(title: String, subtitle: String, enabled: Boolean, onClick: () -> Unit) {
    ActionScreenKt2.s(title, subtitle, enabled, onClick, compose.standin.Compose.composer, 0)
}

/** The dice sheet's content: [expression] rolled, or with none the free roller whose dice pool a person builds. */
@Composable
fun ScreenContent(expression: DiceExpression?, viewModel: DiceRollViewModel) {
    // canEdit is true exactly when no expression is given, so a passed expression is rolled as it
    // stands.
    RollDiceSection(expression = expression, canEdit = expression == null, modifier = Modifier.fillMaxWidth(), state = viewModel)
}

/** A stepper card: title, value and its minus and plus buttons. */
@Composable
fun showStepperCardContent(
    title: String,
    value: String,
    onDecrement: () -> Unit,
    onIncrement: () -> Unit,
    enabled: Boolean,
) {
    // weight(1f) gives the title all the width left over, pushing the minus, value and plus to the
    // end of the row.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, modifier = Modifier.weight(1f))
        // Both buttons share enabled; any limits on the value are left to the callbacks.
        TextButton(onClick = onDecrement, enabled = enabled) { Text("-") }
        Text(text = value, fontWeight = FontWeight.Bold)
        TextButton(onClick = onIncrement, enabled = enabled) { Text("+") }
    }
}

/** The modifier row of the dice pool: label, signed value, minus and plus. */
@Composable
fun showOverlayScreen(label: String, value: String, onDecrement: () -> Unit, onIncrement: () -> Unit, enabled: Boolean) =
    showStepperCardContent(label, value, onDecrement, onIncrement, enabled)

/** DiceFace under the dice tray's parameter names. */
@Composable
internal fun DiceFace(
    sides: Int,
    number: Int?,
    modifier: Modifier,
    faceColor: Color,
    faceBorderColor: Color,
    numberColor: Color,
    textSize: TextUnit,
    active: Boolean,
) = DiceFace(sides, number, modifier, faceColor, faceBorderColor, numberColor, textSize, highlighted = active)

/** A die drawn by hand where no drawable exists: the face, then its edge. */
fun DrawScope.drawDie(sides: Int, borderColor: Color?, faceColor: Color, edgeColor: Color) {
    // Corners are rounder on non-d6 dice: on a 48 px square a d6 gets 6 px corners and any other
    // die gets 16 px.
    val corner = if (sides == 6) size.minDimension / 8 else size.minDimension / 3
    drawRoundRect(faceColor, cornerRadius = androidx.compose.ui.geometry.CornerRadius(corner, corner))
    // The edge uses borderColor when given, else edgeColor, with a stroke of 1/24 of the smaller
    // side (2 px on a 48 px square). It is drawn after the face, so it lies on top.
    drawRoundRect(borderColor ?: edgeColor, cornerRadius = androidx.compose.ui.geometry.CornerRadius(corner, corner),
        style = Stroke(width = size.minDimension / 24))
}

/** The kept die's highlight ring. */
fun DrawScope.drawHighlight() {
    // A centred circle whose radius is half the smaller side, stroked at 1/16 of that side (3 px
    // on a 48 px square).
    drawCircle(Color.White.copy(alpha = 0.35f), style = Stroke(width = size.minDimension / 16))
}

/** The dice card: the action's card when there is an action, else the pool's title and the mode selector. */
@Composable
internal fun ActionCard(
    entity: ActionEntity?,
    title: String?,
    canEdit: Boolean,
    trailing: (@Composable () -> Unit)?,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    // With an action, the other ActionCard overload draws it, given the title or "" and an empty
    // trailing slot when none is passed.
    if (entity != null) {
        ActionCard(entity, title.orEmpty(), false, trailing ?: {}, content)
    } else {
        // Without an action: the title only when it is non-null, then the trailing slot, then the
        // content in the column's scope.
        Column(Modifier.fillMaxWidth()) {
            if (title != null) Text(text = title, style = MaterialTheme.typography.titleMedium)
            trailing?.invoke()
            content()
        }
    }
}

/** The tray's shadow: an oval filling the canvas (nothing is drawn by the stand-in). */
fun DrawScope.drawOval(brush: androidx.compose.ui.graphics.Brush) {
    drawRect(brush)
}

/** Dp to pixels at the screen's density (graphicsLayer blocks convert their offsets). */
fun Dp.toPx(): Float = value * android.content.res.Resources.getSystem().displayMetrics.density
