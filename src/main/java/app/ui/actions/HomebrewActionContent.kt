/*
 * Factory functions that each take a ColorPalette and return a composable lambda for a Compose
 * slot: settings card rows, dialog button labels, a snackbar, and lazy-list items. Each lambda's
 * receiver type sets where it fits: ColumnScope for card content, RowScope for button content,
 * LazyItemScope for list items, and a SnackbarData parameter for a snackbar host. Colors are
 * captured when the factory is called, so a palette change only shows once a new lambda is built.
 * Typography, by contrast, is read from MaterialTheme during composition and follows the current
 * theme.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette
import app.ui.theme.DangerRed
import app.ui.theme.Dimens

// Settings card row that opens the e-mail contact
internal fun emailRowContent(colors: ColorPalette): @Composable ColumnScope.() -> Unit = {
    Row(
        Modifier.fillMaxWidth().padding(Dimens.paddingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services skip the icon, so the text beside
        // it carries the row's meaning.
        Icon(Icons.Filled.Email, null, Modifier.size(20.dp), tint = colors.accent)
        // The same medium spacer after the icon is used in all three rows, so their titles line up
        // when stacked in one card.
        Spacer(Modifier.width(Dimens.paddingMedium))
        // The weight of 1f gives the label all width left after both icons, which pushes the
        // chevron to the trailing edge.
        Text(
            "Написать на почту",
            Modifier.weight(1f),
            color = colors.textPrimary,
            style = MaterialTheme.typography.bodyMedium
        )
        // The auto-mirrored arrow flips in right-to-left layouts, so it always points toward the
        // row's end.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.size(18.dp), tint = colors.textTertiary)
    }
}

// Settings card row that removes the user's homebrew actions
internal fun deleteHomebrewRowContent(colors: ColorPalette): @Composable ColumnScope.() -> Unit = {
    Row(
        Modifier.fillMaxWidth().padding(Dimens.paddingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The neutral secondary tint keeps this removal visually milder than the full reset below,
        // which uses the danger color.
        Icon(Icons.Filled.Delete, null, Modifier.size(18.dp), tint = colors.textSecondary)
        Spacer(Modifier.width(Dimens.paddingMedium))
        // The weighted Column stacks the title over the subtitle and fills the remaining width,
        // since this row has no trailing icon.
        Column(Modifier.weight(1f)) {
            Text(
                "Удалить Homebrew",
                color = colors.textPrimary,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                "Удаляет добавленные вами действия",
                color = colors.textTertiary,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

// Settings card row that wipes all stored data
internal fun resetAllDataRowContent(colors: ColorPalette): @Composable ColumnScope.() -> Unit = {
    Row(
        Modifier.fillMaxWidth().padding(Dimens.paddingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // DangerRed is a fixed theme constant rather than a palette field, so this warning color
        // stays the same whichever palette is passed.
        Icon(Icons.Filled.Delete, null, Modifier.size(18.dp), tint = DangerRed)
        Spacer(Modifier.width(Dimens.paddingMedium))
        Column(Modifier.weight(1f)) {
            Text(
                "Сбросить все данные",
                color = DangerRed,
                style = MaterialTheme.typography.bodyMedium
            )
            // Only the subtitle uses the palette's tertiary color, so the danger color stays on
            // the icon and title.
            Text(
                "Персонажи, действия, Homebrew — всё",
                color = colors.textTertiary,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * The RowScope receiver matches the content slot of material3 buttons, so this label can be passed
 * directly as a button's content.
 */
internal fun deleteHomebrewDismissLabel(colors: ColorPalette): @Composable RowScope.() -> Unit = {
    Text("Отмена", color = colors.accent)
}

internal fun resetDataDismissLabel(colors: ColorPalette): @Composable RowScope.() -> Unit = {
    Text("Отмена", color = colors.accent)
}

/**
 * Confirm and dismiss labels share the accent color, so the two choices differ only by their text.
 */
internal fun accountPickerConfirmLabel(colors: ColorPalette): @Composable RowScope.() -> Unit = {
    Text("Выбрать аккаунт", color = colors.accent)
}

internal fun accountPickerDismissLabel(colors: ColorPalette): @Composable RowScope.() -> Unit = {
    Text("Отмена", color = colors.accent)
}

// Themed snackbar shown by the snackbar host
internal fun themedSnackbar(colors: ColorPalette): @Composable (SnackbarData) -> Unit = { data ->
    Snackbar(
        data,
        shape = RoundedCornerShape(Dimens.cornerMedium),
        containerColor = colors.surface,
        contentColor = colors.textPrimary
    )
}

/**
 * SemiBold weight on labelLarge makes the undo action stand out from the snackbar's message text.
 */
internal fun undoButtonLabel(colors: ColorPalette): @Composable RowScope.() -> Unit = {
    Text(
        "Отменить",
        color = colors.accent,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelLarge
    )
}

// Placeholder item for an empty character list
internal fun noCharactersItem(colors: ColorPalette): @Composable LazyItemScope.() -> Unit = {
    Text(
        "Персонажей пока нет",
        Modifier.padding(12.dp),
        color = colors.textSecondary
    )
}

/**
 * The LazyItemScope receiver lets this be passed as item content inside a LazyColumn; tighter
 * vertical padding than the empty-list placeholder keeps the hint compact.
 */
internal fun multiSelectHintItem(colors: ColorPalette): @Composable LazyItemScope.() -> Unit = {
    Text(
        "Можно выбрать несколько",
        Modifier.padding(horizontal = 4.dp, vertical = 6.dp),
        color = colors.textSecondary,
        style = MaterialTheme.typography.bodySmall
    )
}
