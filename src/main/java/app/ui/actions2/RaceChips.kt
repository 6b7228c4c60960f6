/*
 * Draws a square race tile: a rounded box with a vertical gradient background, showing the race's
 * drawable when the name is known and its first letter otherwise. The gradient's lower color is
 * the palette accent, at an alpha that depends on selection. The other entry points all pass their
 * arguments on to the one composable that draws.
 */
package app.ui.actions2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.ColorsCompositionLocals.LocalColorPalette
import com.zaltetec.app.R

object RaceChips {

    /**
     * Keys are matched exactly, so a race name that differs in any character, including case,
     * falls through to the letter fallback.
     */
    val raceIcons = mapOf(
        "Аасимар" to R.drawable.race_aasimar,
        "Голиаф" to R.drawable.race_goliath,
        "Гном" to R.drawable.race_gnome,
        "Дварф" to R.drawable.race_dwarf,
        "Драконорождённый" to R.drawable.race_dragonborn,
        "Орк" to R.drawable.race_orc,
        "Полурослик" to R.drawable.race_halfling,
        "Тифлинг" to R.drawable.race_tiefling,
        "Человек" to R.drawable.race_human,
        "Эльф" to R.drawable.race_elf
    )

    /**
     * size sets both width and height. The caller's modifier comes first in the chain, so the
     * size, clip and background are applied after anything the caller passed.
     */
    @Composable
    fun RaceChip(
        race: String,
        modifier: Modifier = Modifier,
        size: Dp,
        selected: Boolean = false
    ) {
        val palette = LocalColorPalette.current
        val iconRes = raceIcons[race]

        // Общий фон для всех
        val accent = palette.accent
        // Selected tiles use 0.42 alpha on the accent and unselected ones 0.16, so only the
        // gradient's lower end changes with selection.
        val bgAlpha = if (selected) 0.42f else 0.16f
        val bgColor = accent.copy(alpha = bgAlpha)

        // Padding follows the clip and background, so the 3 dp inset shrinks only the content, not
        // the painted tile.
        Box(
            modifier = modifier
                .size(size)
                .clip(RoundedCornerShape(12.dp))
                .background(
                    Brush.verticalGradient(
                        listOf(MaterialTheme.colorScheme.surfaceVariant, bgColor)
                    )
                )
                .padding(3.dp),
            contentAlignment = Alignment.Center
        ) {
            // iconRes is null for any race missing from raceIcons, which selects the text branch.
            // An empty name there renders an empty label on the tinted tile.
            if (iconRes != null) {
                // Рисуем иконку поверх фона
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                // Фоллбек: первая буква
                Text(
                    text = race.take(1),
                    color = palette.textColor,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }

    /** The compiled form (RaceChipRestartLambda; ComposeContentLambda kind 10): [size] in dp; no modifier means none. */
    @JvmStatic
    fun RaceChip(race: String, modifier: k1.t_2?, size: Number, selected: Boolean, composer: y0.q_2?, changed: Int, defaults: Int) =
        RaceChip(race, modifier ?: Modifier, size.toFloat().dp, selected)

    /** The race tile under the name the character screen's header calls it by. */
    @JvmStatic
    fun Avatar(race: String, modifier: k1.t_2?, size: Number, selected: Boolean, composer: y0.q_2?, changed: Int, defaults: Int) =
        RaceChip(race, modifier, size, selected, composer, changed, defaults)
}

/** The race tile as the character card calls it (app/ui/actions2/CharacterCardView.kt). */
@Composable
fun RaceChip(race: String, iconSize: Dp) = RaceChips.RaceChip(race = race, size = iconSize)
