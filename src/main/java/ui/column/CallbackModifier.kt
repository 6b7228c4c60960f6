package ui.column

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/** A modifier element that hands pointer positions to [callback]. */
class CallbackModifier(val callback: (Offset) -> Unit) : Modifier.Element
