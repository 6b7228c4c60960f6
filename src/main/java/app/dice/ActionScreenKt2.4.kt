package app.dice

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zaltetec.app.data.model.ActionEntity
import org.koin.androidx.compose.koinViewModel
import theme.LocalAppColors

internal fun resetState(
    viewModel: DiceRollViewModel,
    phase: MutableState<RollPhase>,
    form: MutableState<Int?>,
    result: MutableState<Int?>,
) {
    // All three states are cleared together so the screen never holds a form or result from an
    // earlier roll while back in preview.
    phase.value = RollPhase.PREVIEW
    form.value = null; result.value = null
    // The view model is reset as well, so its state matches the cleared local state.
    viewModel.reset(null)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ViewModelHost(
    onDismiss: () -> Unit,
    action: DiceExpression,
    viewModel: DiceRollViewModel = koinViewModel(),
) {
    // Skipping the partial state makes the sheet open fully and close in one step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val colors = LocalAppColors.current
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
            // A blank description is left out, leaving no empty text line.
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
    // Resource lookup by name is slow, so it runs only when context, sides or value change;
    // getIdentifier returns 0 when no drawable has that name, e.g. "dice_d20_7" for a d20 showing
    // 7.
    val art = remember(context, sides, value) {
        val resources = context.resources
        val pkg = context.packageName
        // wrapper-art (rund ramme) foretrækkes over brik-art
        val wrapperId = if (value != null) {
            // Without a value there is no per-value name to look for, so 0 forces the fallback to
            // the plain die drawable or the hand-drawn die.
            resources.getIdentifier("dice_d${sides}_$value", "drawable", pkg)
        } else 0
        DiceArtResources(
            wrapperId,
            resources.getIdentifier("dice_d$sides", "drawable", pkg),
        )
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        when {
            // A per-value wrapper drawable wins; it already shows the number, so no Text is
            // overlaid here and showValue has no effect.
            art.wrapperId != 0 -> Image(
                painter = painterResource(art.wrapperId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                colorFilter = borderColor?.let { ColorFilter.tint(it.copy(alpha = 0.42f)) },
            )
            // The plain die drawable carries no number, so the value is drawn on top of it when
            // showValue allows.
            art.dieFaceId != 0 -> {
                Image(
                    painter = painterResource(art.dieFaceId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    colorFilter = borderColor?.let { ColorFilter.tint(it.copy(alpha = 0.42f)) },
                )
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
        // Drawn last so the highlight sits above the art and the value text, whichever branch ran.
        if (highlighted) Canvas(Modifier.fillMaxSize()) { drawHighlight() }
    }
}
