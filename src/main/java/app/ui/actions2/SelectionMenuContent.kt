/*
 * Shows a filter chip that opens a bottom sheet listing categories, and reports the pick through a
 * single callback. The chosen category is owned by the caller and arrives as expandedCategory; the
 * only local state is whether the sheet is open. Tapping the chip opens the sheet, picking a row
 * reports that category and closes the sheet, and the close icon on a selected chip passes null.
 */
package app.ui.actions2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import b7.ChipContainer
import b7.ChipCornerRadius
import b7.ChipHeight
import b7.ChipSelectedContainer
import b7.ChipSelectedContent
import b7.LocalDeckColors
import b7.SheetCornerRadius

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectionMenu(
    title: String,
    expandedCategory: String?,
    categories: List<String>,
    onCategoryClick: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Survives recomposition but is local to this call site, so nothing outside can open or close
    // the sheet.
    var showSheet by remember { mutableStateOf(false) }
    // A non-null expandedCategory drives both the chip's selected look and its label, which then
    // shows the category in place of the title.
    val hasSelection = expandedCategory != null
    val colors = LocalDeckColors.current

    Box(modifier = modifier) {
        FilterChip(
            selected = hasSelection,
            onClick = { showSheet = true },
            label = { Text(expandedCategory ?: title) },
            modifier = Modifier.height(ChipHeight),
            leadingIcon = {
                if (hasSelection) {
                    // Shown only while a category is chosen; tapping it passes null to
                    // onCategoryClick.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .clickable { onCategoryClick(null) },
                    )
                }
            },
            shape = RoundedCornerShape(ChipCornerRadius),
            colors = FilterChipDefaults.filterChipColors(
                containerColor = ChipContainer,
                labelColor = colors.chipLabel,
                iconColor = colors.chipLabel,
                selectedContainerColor = ChipSelectedContainer,
                selectedLabelColor = ChipSelectedContent,
                selectedLeadingIconColor = ChipSelectedContent,
            ),
            // Only the unselected chip draws an outline
            border = if (!hasSelection) {
                FilterChipDefaults.filterChipBorder(
                    enabled = true,
                    selected = false,
                    borderColor = colors.border,
                )
            } else {
                null
            },
        )
    }

    if (showSheet) {
        // Remembered inside the if, so the sheet state is dropped when the sheet closes and a
        // fresh one is created the next time it opens.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
        // onDismissRequest only hides the sheet and does not call onCategoryClick, so the
        // selection is left unchanged.
        ModalBottomSheet(
            onDismissRequest = { showSheet = false },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = SheetCornerRadius, topEnd = SheetCornerRadius),
            containerColor = colors.sheetBackground,
            dragHandle = { BottomSheetDefaults.DragHandle(color = colors.border) },
        ) {
            Text(
                text = title,
                color = colors.textSecondary,
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
            // The row matching expandedCategory is drawn in the accent colour; if expandedCategory
            // is not in the list no row is highlighted though the chip still shows it, and an
            // empty list leaves only the title.
            categories.forEach { category ->
                Text(
                    text = category,
                    color = if (category == expandedCategory) colors.accent else colors.textPrimary,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The callback runs before the sheet is hidden; the chip updates only
                            // when the caller passes the new value back in.
                            onCategoryClick(category)
                            showSheet = false
                        }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
        }
    }
}
