/*
 * Draws a small icon, sized 14 dp through the modifier, with a fixed content description that
 * accessibility services read aloud.
 */
package app.ui.controls

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import s0.f_2

internal val resetIcon: @Composable () -> Unit = {
    Icon(
        imageVector = f_2.a(),
        contentDescription = "Сбросить",
        modifier = androidx.compose.foundation.layout.d_2.l(Modifier, 14.dp),
    )
}
