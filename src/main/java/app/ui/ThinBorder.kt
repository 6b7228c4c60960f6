package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A 1 dp border in [color] (the outlined roll buttons). */
fun thinBorder(color: Color): BorderStroke = BorderStroke(1.dp, color)
