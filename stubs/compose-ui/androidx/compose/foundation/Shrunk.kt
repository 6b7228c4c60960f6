// Stand-in for Compose foundation's modifier holders under their shrunk names: androidx.compose.foundation.a_2 and
// BackgroundKt (background), e_2 and ClickableKt (clickable c, combinedClickable d). Background is a no-op link;
// clickable keeps its handler.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import k1.ClickElement
import k1.t
import k1.t_2

/**
 * Every argument after the modifier is ignored and the modifier (or Modifier when null) passes
 * through t, whereas Compose's background functions add a drawing element.
 */
object a_2 {
    @JvmStatic fun a(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun b(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun c(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
}
typealias BackgroundKt = a_2

object e_2 {
    /** clickable(modifier, enabled, onClickLabel, onClick, defaults mask): bit 1 of the mask takes enabled = true. */
    @JvmStatic fun c(modifier: Modifier?, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int): t_2 =
        (modifier ?: Modifier).then(ClickElement({ onClick.invoke() }, null, if (mask and 1 != 0) true else enabled, label))
    /** combinedClickable(modifier, onLongClick, onClick) */
    @JvmStatic fun d(modifier: Modifier?, onLongClick: Function0<*>?, onClick: Function0<*>): t_2 =
        (modifier ?: Modifier).then(ClickElement({ onClick.invoke() }, onLongClick?.let { { it.invoke(); Unit } }))
}
typealias ClickableKt = e_2
