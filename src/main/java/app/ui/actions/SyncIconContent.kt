package app.ui.actions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.character.Spacing

/** Places the content in a column padded on every side. */
fun paddedColumnContent(content: @Composable ColumnScope.() -> Unit): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(Spacing.medium)) {
        // Content runs inside the padded Column, so its ColumnScope is that Column's scope.
        content()
    }
}

/** Places the content in a column padded on every side but the top. */
fun expandedColumnContent(content: @Composable ColumnScope.() -> Unit): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(
            start = Spacing.medium,
            end = Spacing.medium,
            bottom = Spacing.medium,
        ),
    ) {
        // The top is left unpadded, so expanding content sits directly under whatever precedes it.
        // The lambda's receiver is AnimatedVisibilityScope, so it fits animated visibility
        // content, while the inner content still gets a ColumnScope.
        content()
    }
}
