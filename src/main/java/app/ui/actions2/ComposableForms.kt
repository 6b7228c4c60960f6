/*
 * Each object member is @JvmStatic, so Java reaches it as a static call, and it forwards to a
 * composable of this package. A null title becomes the action's name. numberBadge just calls
 * StatusBadge, so both draw alike. ActionCardBody is a Function3 whose first argument must be a
 * ColumnScope. ListScrollInfo is a data class, so two infos are equal when their keys, canScroll
 * and index all match. The closing typealiases let other files' names compile to existing types.
 */
package app.ui.actions2

import androidx.compose.ui.Modifier
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.CharacterEntity

// The composables of this package in the compiled form their Java callers use (Class.Member(args..., composer, changed[,
// defaults])): the composer and the change flags go unused, a null modifier is none.

/** DeleteCharacterLambda: the delete dialog's portrait. */
object CharacterCardView {
    /**
     * composer and changed are dropped, and only the character reaches CharacterPortrait.
     */
    @JvmStatic
    fun characterCard(character: CharacterEntity, composer: y0.q_2?, changed: Int) = CharacterPortrait(character)
}

/** ActionStatusLambda: the status badge. */
object StatusBadgeContent {
    @JvmStatic
    fun StatusBadge(iconRes: Int, expanded: Boolean, modifier: k1.t_2?, composer: y0.q_2?, changed: Int) =
        app.ui.actions2.StatusBadge(iconRes, expanded, modifier ?: Modifier)

    /** The filter sheet's option icon (SelectorScreensKt.showLabeledOption): the status badge. */
    @JvmStatic
    fun numberBadge(iconRes: Int, expanded: Boolean, modifier: k1.t_2?, composer: y0.q_2?, changed: Int) =
        StatusBadge(iconRes, expanded, modifier, composer, changed)
}

/** ActionRowLambda: the action's image; a null title is the action's name. */
object ActionImageKt {
    /**
     * defaults is ignored; a missing title falls back through title ?: entity.name, and a null
     * modifier falls back to Modifier.
     */
    @JvmStatic
    fun ActionImage(entity: ActionEntity, modifier: k1.t_2?, title: String?, enabled: Boolean, composer: y0.q_2?, changed: Int, defaults: Int) =
        app.ui.actions2.ActionImage(entity, modifier ?: Modifier, title ?: entity.name, enabled)
}

/** ActionCardContent: the card's thumbnail, the action's image (a null title is the action's name). */
@androidx.compose.runtime.Composable
fun ActionThumbnail(entity: ActionEntity, modifier: Modifier, title: String?) = ActionImage(entity, modifier, title ?: entity.name)

/** ActionCardComponents' card body: ActionCardContent in the card's ColumnScope, the star on [onStar], [trailing] last. */
class ActionCardBody(
    private val onStar: (() -> Any?)?, private val trailing: Function2<Any?, Any?, Any?>?, private val entity: ActionEntity,
    private val colors: theme.ColorPalette, private val isFavorite: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    // onStar's result is discarded inside a Unit lambda, and trailing is called with this call's
    // composer and change flags 0; both stay null when absent.
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (scope as androidx.compose.foundation.layout.ColumnScope).ActionCardContent(
            onStar?.let { { it(); Unit } }, trailing?.let { { it(composer, 0); Unit } }, entity, colors as b7.DeckColors, isFavorite,
        )
        return Unit
    }
}

/** ActionSummaryLambda kind 0: the list's item keys in display order, whether it can scroll, the first visible index. */
data class ListScrollInfo(val keys: List<Any?>, val canScroll: Boolean, val firstVisibleIndex: Int)

/** PageContentLambda's setter of the focus state (kind 5) is the state setter of the tabs. */
typealias StateLambda = components.StateLambda

/** ColumnContentLambda's level stepper callbacks (kind 2 one down, 3 one up) are IntegerStepperLambda's. */
typealias IntCallbackLambda = IntegerStepperLambda
