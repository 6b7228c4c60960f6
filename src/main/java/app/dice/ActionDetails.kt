/*
 * Renders the detail view of one action: a spinner while the action is still null, otherwise a
 * scrolling column with the name, favourite and share icons, an image, a type badge, optional roll
 * buttons, a parameter table, the description and the action buttons. ActionDetails is the entry
 * point. It delegates the type badge to ActionTypeBar, which draws it through ActionBadge, and it
 * delegates each roll button to RollButton. No state is held here: the caller passes in the
 * favourite flag, the selection flag, the scroll position and every callback. Each optional
 * callback that is null hides the control it would drive.
 */
package app.dice

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.actions2.ActionImage
import app.rules.ActionKind
import app.rules.ActionType
import app.rules.toDisplayName
import app.theme.DeckTheme
import app.theme.ErrorRed
import app.theme.Spacing
import app.ui.thinBorder
import com.zaltetec.app.data.model.ActionEntity

/**
 * Stateless screen body. The caller owns scrollState, so the scroll position survives
 * recomposition only as long as the caller keeps the same ScrollState instance. deckEntryId is
 * non-null only when the action is shown from a deck entry, and it gates the remove button.
 */
@Composable
fun ActionDetails(
    action: ActionEntity?,
    deckEntryId: Long?,
    isFavorite: Boolean,
    isSelected: Boolean,
    onToggleFavorite: () -> Unit,
    onShare: (() -> Unit)?,
    onDelete: (() -> Unit)?,
    onDismiss: () -> Unit,
    onEdit: ((ActionEntity) -> Unit)?,
    onDuplicate: ((ActionEntity) -> Unit)?,
    onRoll: ((RollRequest) -> Unit)?,
    scrollState: ScrollState,
    modifier: Modifier
) {
    // Read once and reused below, so every child draws from the same theme palette.
    val colors = DeckTheme.colors
    // A null action is treated as still loading, so a centred spinner is shown in place of the
    // details.
    if (action == null) {
        // The caller's modifier goes on the spinner box too, so the loading state takes the same
        // size and placement as the loaded content.
        Box(
            modifier,
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = colors.accent2)
        }
        // The early return skips the rest of the body while loading, and it lets action be used as
        // non-null from here on.
        return
    }
    // A null result hides the damage roll button, though the attack roll button can still appear.
    val dice = action.parseDice()
    // Computed once and used both to show the attack roll button and to choose the width of the
    // damage button.
    val hasAttackRoll = action.hasAttackRoll()

    // verticalScroll comes before padding, so the horizontal padding sits inside the scrolling
    // area rather than around it.
    Column(
        modifier = modifier
            .verticalScroll(scrollState)
            .padding(horizontal = Spacing.xl)
    ) {
        // Заголовок
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name all width left after the icon buttons, so a long name
            // wraps instead of pushing the icons off the row.
            Text(
                text = action.name,
                modifier = Modifier.weight(1f),
                color = colors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
            // Only reports the tap; isFavorite is not changed here, so the filled heart shows only
            // after the caller passes the new value back in.
            IconButton(onClick = onToggleFavorite) {
                Icon(
                    if (isFavorite) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                    contentDescription = null,
                    tint = if (isFavorite) ErrorRed else colors.textSecondary
                )
            }
            // The share icon exists only when a share callback is supplied.
            if (onShare != null) {
                IconButton(onClick = onShare) {
                    Icon(Icons.Default.Share, contentDescription = null, tint = colors.textSecondary)
                }
            }
        }
        // Homebrew actions get a small accent chip under the title; the same flag also gates the
        // edit button further down.
        if (action.isHomebrew) {
            Spacer(modifier = Modifier.height(Spacing.xxs))
            // The chip background is the accent colour at 15% alpha, with the text in the full
            // accent colour.
            Surface(
                shape = RoundedCornerShape(Spacing.chipRadius),
                color = colors.accent2.copy(alpha = 0.15f)
            ) {
                Text(
                    "Homebrew",
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    color = colors.accent2,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        // Fixed gap between the header block and the image.
        Spacer(modifier = Modifier.height(Spacing.l))
        // Изображение
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(Spacing.cardRadius)),
            contentAlignment = Alignment.Center
        ) {
            // Crop scaling fills the 16:9 box and trims overflow. For example, a 320dp wide box is
            // 180dp tall, and the rounded clip trims the image corners.
            ActionImage(action, Modifier.fillMaxSize(), ContentScale.Crop)
            // Градиент поверх нижней части изображения
            if (colors.isDark) {
                // Dark themes only: the bottom 40% of the image fades from transparent to the
                // background at 80% alpha, so the image blends into the page.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.4f)
                        .align(Alignment.BottomCenter)
                        .background(
                            Brush.verticalGradient(
                                listOf(Color.Transparent, colors.bg.copy(alpha = 0.8f))
                            )
                        )
                )
            }
        }

        Spacer(modifier = Modifier.height(Spacing.l))
        // Тип действия
        ActionTypeBar(action)

        // Кнопки броска если есть дайс
        if (onRoll != null && (dice != null || hasAttackRoll)) {
            // The roll row appears only if a roll callback exists and there is something to roll,
            // either parsed dice or an attack roll.
            Spacer(modifier = Modifier.height(Spacing.l))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.xxs)
            ) {
                // Width rule: if both buttons show, each takes weight 1f and they split the row
                // evenly; a single button fills the full width.
                if (dice != null) {
                    // The button label is built from the parsed dice terms and modifier, not from
                    // the raw damage text: "<term> + <term>" with the signed modifier, e.g. "3d4+3".
                    val expression = formatDiceExpression(dice)
                    // Damage roll: the request carries the parsed dice together with the deck
                    // entry id.
                    RollButton(
                        "Бросить урон",
                        expression,
                        if (hasAttackRoll) Modifier.weight(1f) else Modifier.fillMaxWidth(),
                        onClick = { onRoll(RollRequest(action, dice, deckEntryId)) }
                    )
                }
                if (hasAttackRoll) {
                    // Attack roll: the label is always 1d20, and the request passes null dice,
                    // which separates it from a damage roll.
                    RollButton(
                        "Бросить на попадание",
                        "1d20",
                        if (dice != null) Modifier.weight(1f) else Modifier.fillMaxWidth(),
                        onClick = { onRoll(RollRequest(action, null, deckEntryId)) }
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(Spacing.xl))

        // Параметры
        Text("Параметры", color = colors.textPrimary, style = MaterialTheme.typography.titleSmall)
        Spacer(modifier = Modifier.height(Spacing.s))

        // The spell-only rows below (components, level, school, classes) depend on this check.
        val isSpell = action.type == ActionKind.SPELL
        // Exhaustive when over ActionType with no else, so a new enum value will not compile here
        // until it gets a label; the same applies in ActionTypeBar.
        val castingTime = when (action.actionType) {
            ActionType.ACTION -> "1 действие"
            ActionType.BONUS -> "1 бонусное действие"
            ActionType.REACTION -> "1 реакция"
            ActionType.FREE -> "Свободное действие"
        }
        // listOfNotNull drops each missing or non-applicable row while keeping the fixed order.
        // Casting time is the only row always present, and damage is skipped when it is blank, not
        // just when it is null.
        val params = listOfNotNull(
            "Время накладывания" to castingTime,
            action.range?.let { "Дистанция" to it },
            if (!action.damage.isNullOrBlank()) "Урон" to action.damage else null,
            if (isSpell) action.components?.let { "Компоненты" to it } else null,
            action.duration?.let { "Длительность" to it },
            if (isSpell) "Уровень" to (if (action.level == 0) "Заговор" else action.level.toString()) else null,
            if (isSpell) action.school?.let { "Школа" to it } else null,
            if (isSpell) action.classes?.let { "Классы" to it.replace(",", ", ") } else null
        )

        for ((label, value) in params) {
            // The label and value weights of 1f and 1.5f split the row 40% to 60% of its width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.xxs)
            ) {
                Text(
                    text = label,
                    modifier = Modifier.weight(1f),
                    color = colors.textSecondary,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = value,
                    modifier = Modifier.weight(1.5f),
                    color = colors.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // A thin divider follows every row, including the last one.
            HorizontalDivider(thickness = 0.5.dp, color = colors.border)
        }

        Spacer(modifier = Modifier.height(Spacing.m))

        // Описание
        if (!action.description.isNullOrBlank()) {
            // The whole description section, heading included, is left out when the text is null
            // or blank.
            Text("Описание", color = colors.textPrimary, style = MaterialTheme.typography.titleSmall)
            Spacer(modifier = Modifier.height(Spacing.xs))
            Text(
                text = action.description,
                color = colors.textSecondary,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // Кнопка удалить
        if (deckEntryId != null && onDelete != null) {
            Spacer(modifier = Modifier.height(Spacing.m))
            // Two-step delete: onDelete runs on every tap. The caller flips isSelected, which
            // turns the button red and changes its label to ask for a second tap. Deciding when to
            // actually remove the entry is left to the caller.
            Button(
                onClick = onDelete,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(Spacing.buttonRadius),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isSelected) ErrorRed else colors.accent2
                )
            ) {
                Icon(Icons.Default.Delete, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    if (isSelected) "Жми повторно для удаления" else "Убрать из колоды",
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
        // Editing is offered only for homebrew actions and only when an edit callback is supplied.
        if (action.isHomebrew && onEdit != null) {
            Spacer(modifier = Modifier.height(Spacing.xs))
            // onDismiss is called before onEdit, in that order, and the same order is used for
            // duplication.
            OutlinedButton(
                onClick = {
                    onDismiss()
                    onEdit(action)
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(Spacing.buttonRadius),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = colors.accent2)
            ) {
                Icon(Icons.Default.Edit, contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(modifier = Modifier.width(8.dp))
                Text("Редактировать", style = MaterialTheme.typography.labelLarge)
            }
        }
        // Duplication needs only its callback, so it is also offered for actions that are not
        // homebrew.
        if (onDuplicate != null) {
            Spacer(modifier = Modifier.height(Spacing.xs))
            OutlinedButton(
                onClick = {
                    onDismiss()
                    onDuplicate(action)
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(Spacing.buttonRadius)
            ) {
                Icon(Icons.Default.Add, contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(modifier = Modifier.width(8.dp))
                Text("Копировать", style = MaterialTheme.typography.labelLarge)
            }
        }
        // Small bottom spacer, so the last button does not touch the end of the scroll area.
        Spacer(modifier = Modifier.height(6.dp))
    }
}

/** ActionTypeBar in the compiled form its restart lambda (ContentLambda kind 0) calls. */
fun ActionTypeBar(action: ActionEntity, composer: y0.q_2, changed: Int) = ActionTypeBar(action)

/**
 * FlowRow wraps badges onto new lines, spaced by Spacing.s both ways. Only one badge is placed at
 * present.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ActionTypeBar(action: ActionEntity) {
    // Цвет зависит от типа действия
    val typeColor = when (action.actionType) {
        ActionType.ACTION -> DeckTheme.colors.accent2
        // Bonus actions use a fixed literal colour rather than a theme colour, so it does not
        // change between light and dark themes.
        ActionType.BONUS -> Color(0xFFFF9800)
        ActionType.REACTION -> ErrorRed
        ActionType.FREE -> DeckTheme.colors.neutral
    }
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.s),
        verticalArrangement = Arrangement.spacedBy(Spacing.s)
    ) {
        // The badge text comes from toDisplayName, while typeColor above tints both its background
        // and its text.
        ActionBadge(text = action.actionType.toDisplayName(), color = typeColor)
    }
}

/**
 * A null color falls back to the theme chip background and the secondary text colour. A given
 * color is used at 15% alpha for the background and at full strength for the text.
 */
@Composable
fun ActionBadge(text: String, color: Color? = null) {
    val colors = DeckTheme.colors
    Surface(
        shape = RoundedCornerShape(Spacing.chipRadius),
        color = if (color != null) color.copy(alpha = 0.15f) else colors.chipBackground
    ) {
        Text(
            text,
            modifier = Modifier.padding(horizontal = Spacing.s, vertical = Spacing.xxs),
            color = color ?: colors.textSecondary,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Composable
fun RollButton(label: String, expression: String, modifier: Modifier, onClick: () -> Unit) {
    val colors = DeckTheme.colors
    // heightIn keeps the button at least 48dp tall even though the caller's modifier sets the
    // width. The background is transparent, and the border is the accent colour at half alpha.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = 48.dp),
        shape = RoundedCornerShape(Spacing.cardRadius),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.Transparent,
            contentColor = colors.accent2
        ),
        border = thinBorder(colors.accent2.copy(alpha = 0.5f)),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp)
    ) {
        // Two stacked centred lines: a small caption with the bold dice expression beneath it.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(label, style = MaterialTheme.typography.labelMedium)
            Text(expression, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
        }
    }
}

/** ActionDetails in the compiled form its Java callers use (composer, changed flags, default mask). */
@Suppress("UNCHECKED_CAST")
fun ActionDetails(
    action: ActionEntity?, deckEntryId: Long?, isFavorite: Boolean, isSelected: Boolean, onToggleFavorite: Function0<*>,
    onShare: Function0<*>?, onDelete: Function0<*>?, onDismiss: Function0<*>, onEdit: Function1<*, *>?, onDuplicate: Function1<*, *>?,
    onRoll: Function1<*, *>?, scrollState: ScrollState, modifier: Modifier, composer: Any?, changed: Int, default: Int,
) = ActionDetails(
    action, deckEntryId, isFavorite, isSelected, { onToggleFavorite() }, onShare?.let { f -> { f() } }, onDelete?.let { f -> { f() } },
    { onDismiss() }, onEdit?.let { f -> { a: ActionEntity -> (f as (Any?) -> Any?)(a) } }, onDuplicate?.let { f -> { a: ActionEntity -> (f as (Any?) -> Any?)(a) } },
    onRoll?.let { f -> { r: RollRequest -> (f as (Any?) -> Any?)(r) } }, scrollState, modifier,
)

/** ActionBadge in the compiled form (composer, changed flags, default mask). */
fun ActionBadge(text: String, color: Color?, composer: Any?, changed: Int, default: Int) = ActionBadge(text, color)

/** A text block of the details (ComposeDispatch kind 3 restarts it): [text] in the body style. */
fun actionDetails(text: String, modifier: layout.ElementModifier?, composer: Any?, changed: Int, default: Int) =
    Text(text, modifier ?: Modifier, style = MaterialTheme.typography.bodyMedium)
