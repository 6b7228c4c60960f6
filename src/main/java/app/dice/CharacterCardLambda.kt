/*
 * Bundles one of three kinds of Compose content with the data it needs, so a call site can build
 * it now and invoke it later as a composable. Each public constructor fixes kind and packs its
 * arguments into the untyped payload and extra fields, and invoke casts them back by kind. All
 * three kinds share highlighted: it goes to the mode selector, picks the label colour and badge
 * state, and is forwarded to the character detail title.
 */
package app.dice

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.roll.RollMode
import app.ui.actions2.StatusBadge
import androidx.compose.runtime.currentComposer
import app.ui.AppBarContent
import app.ui.character.CharacterDetailContent
import app.ui.layout.LocalAppColors
import app.ui.layout.Spacing
import com.zaltetec.app.data.model.CharacterEntity

/**
 * Composable content for three call sites, picked by [kind]:
 * - 0: the mode selector
 * - 1: an optional status badge followed by a label
 * - 2: the character app bar
 */
private class CharacterCardLambda private constructor(
    private val kind: Int,
    private val payload: Any?,
    private val highlighted: Boolean,
    private val extra: Any?,
) {
    constructor(
        mode: RollMode,
        highlighted: Boolean,
        onChange: (RollMode) -> Unit,
        changed: Int,
    ) : this(0, mode, highlighted, onChange)

    constructor(
        highlighted: Boolean,
        entity: CharacterEntity,
        onClick: () -> Unit,
    ) : this(2, entity, highlighted, onClick)

    constructor(
        target: Int?,
        highlighted: Boolean,
        text: String,
    ) : this(1, target, highlighted, text)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // The primary constructor is private, so kind only ever takes the values 0, 1 or 2 set by
        // the public constructors, and else here always means 2.
        when (kind) {
            0 -> {
                val mode = payload as RollMode
                // Because of erasure this cast only checks that extra is a one-argument function,
                // so a function with the wrong parameter type would fail only when onChange is
                // called.
                @Suppress("UNCHECKED_CAST")
                val onChange = extra as (RollMode) -> Unit

                ModeSelector(mode, highlighted, onChange)
            }

            1 -> {
                // A null target drops both the badge and the spacer, so the label starts at the
                // row's edge; target 3, for example, gives badge, small gap, then text.
                val target = payload as Int?
                val text = extra as String

                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (target != null) {
                        StatusBadge(target, highlighted)
                        Spacer(Modifier.width(Spacing.small))
                    }

                    val style = MaterialTheme.typography.bodyMedium
                    val color =
                        if (highlighted) {
                            LocalAppColors.current.accent
                        } else {
                            LocalAppColors.current.textMuted
                        }

                    Text(
                        text = text,
                        color = color,
                        style = style,
                    )
                }
            }

            else -> {
                val entity = payload as CharacterEntity
                @Suppress("UNCHECKED_CAST")
                val onClick = extra as () -> Unit

                // The bar is 48 dp tall with no window insets and a transparent container, so it
                // adds no system-bar padding or background of its own. The title shows the entity,
                // and the navigation icon receives onClick.
                TopAppBar(
                    title = {
                        CharacterDetailContent(4, highlighted, entity).invoke(currentComposer, 0)
                    },
                    navigationIcon = {
                        AppBarContent(onClick, 2, 0).invoke(currentComposer, 0)
                    },
                    expandedHeight = 48.dp,
                    windowInsets = WindowInsets(0),
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
                )
            }
        }
    }
}
