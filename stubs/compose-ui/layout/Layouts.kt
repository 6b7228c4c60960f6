// Stand-in names of Compose foundation's layouts that some files use (package layout): Arrangements, Spacers,
// SpacerKt, ColumnPolicies / RowPolicies / ColumnLayout / RowLayout (measure policies), BoxKt.
package layout

import androidx.compose.ui.Modifier
import composeui.Ui
import k1.t
import k1.t_2

/** Arrangement under the name app/savedstate/AppUtilsKt.kt uses. */
typealias Spacing = Arrangements

object Arrangements {
    @JvmField val columnDefault = d0.j.c
    @JvmField val top = d0.j.c
    @JvmField val rowDefault = d0.j.a
    @JvmField val start = d0.j.a
    @JvmStatic fun spacedBy(space: Float): d0.g_2 = d0.j.g(space)
    @JvmStatic fun spacedRow(space: Float): d0.g_2 = d0.j.g(space)
    /** the row spacing these files use (nothing is laid out) */
    @JvmField val spacedRow: d0.g_2 = d0.j.g(8f)
    @JvmStatic fun spacedBy(space: androidx.compose.ui.unit.Dp): d0.g_2 = d0.j.g(space.value)
}

object Spacers {
    @JvmStatic fun spacer(modifier: Modifier?, composer: Any?) = d0.c_2.b(modifier, composer)
}
object SpacerKt {
    @JvmStatic fun Spacer(modifier: Modifier?, composer: Any?) = d0.c_2.b(modifier, composer)
    @JvmStatic fun Spacer(modifier: Modifier?, composer: Any?, changed: Int) = d0.c_2.b(modifier, composer)
}
object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = d0.z_2.a(arrangement, alignment, composer, changed)
}
object ColumnLayout {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = d0.z_2.a(arrangement, alignment, composer, changed)
}
object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = d0.k2_2.a(arrangement, alignment, composer, changed)
}
object RowLayout {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = d0.k2_2.a(arrangement, alignment, composer, changed)
}
object BoxKt {
    @JvmStatic fun maybeCachedBoxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = d0.q_2.d(alignment, propagateMinConstraints)
    /** Box(modifier) with no content */
    @JvmStatic fun Box(modifier: Modifier?, composer: Any?, changed: Int) = d0.q_2.a(modifier, composer, changed)
}

object Arrangement {
    @JvmField val Start = d0.j.a
    @JvmField val Top = d0.j.c
    @JvmField val Center = d0.j.e
    @JvmStatic fun spacedBy(space: Float): d0.g_2 = d0.j.g(space)
    @JvmStatic fun spacedBy(space: androidx.compose.ui.unit.Dp): d0.g_2 = d0.j.g(space.value)
}
object RowKt {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = d0.k2_2.a(arrangement, alignment, composer, changed)
}

/** Modifier under this package's name (every modifier of the stand-in is one). */
interface ElementModifier : androidx.compose.ui.Modifier

/** PaddingValues under this package's name; Paddings.all(dp) makes one. */
interface PaddingValues : d0.e2_2
object Paddings {
    @JvmStatic fun all(dp: Float): PaddingValues = object : PaddingValues {
        override val startDp = dp
        override val topDp = dp
        override val endDp = dp
        override val bottomDp = dp
    }
    @JvmStatic fun all(dp: Int): PaddingValues = all(dp.toFloat())
}

object RowScopeInstance {
    /**
     * Both scopes' weight returns the modifier unchanged, and ColumnScopeInstance.a returns the
     * empty one, so no weight ever reaches layout, unlike Compose's Modifier.weight.
     */
    fun weight(modifier: Modifier?, weight: Float, fill: Boolean): t_2 = t(modifier ?: Modifier)
}
object ColumnScopeInstance {
    /** Modifier.weight(weight) */
    @JvmStatic fun a(weight: Float): t_2 = t(Modifier)
    fun weight(modifier: Modifier?, weight: Float, fill: Boolean): t_2 = t(modifier ?: Modifier)
}
object ColumnKt {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = d0.z_2.a(arrangement, alignment, composer, changed)
}
object BoxPolicies {
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = d0.q_2.d(alignment, propagateMinConstraints)
}

object FlowRows {
    @JvmStatic fun flowRow(vararg args: Any?) = d0.w0_2.a(*args)
}
object Insets {
    /** WindowInsets(0) */
    @JvmStatic fun of(value: Int): d0.n0_2 = d0.c_2.c(value)
}
object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = d0.q_2.d(alignment, propagateMinConstraints)
}
/** The window insets of the composition: the stand-in's screen has no keyboard, so the IME is never visible. */
object InsetsHolder {
    /**
     * Always false here; Compose's WindowInsets.isImeVisible follows the on-screen keyboard.
     */
    class Visible { val value: Boolean get() = false }
    class Ime { val visible = Visible() }
    class Holder { val ime = Ime() }
    object Lookup {
        @JvmStatic fun current(composer: Any?): Holder = Holder()
    }
}
