// Stand-in names of Compose UI that some files use (package ui): Alignments, EmptyModifier, Modifiers,
// ModifierCompanion - the same alignments and the same empty modifier as k1.*.
package ui

object Alignments {
    @JvmField val TOP_START = k1.e_2.a
    @JvmField val topStart = k1.e_2.a
    @JvmField val boxAlignment = k1.e_2.a
    @JvmField val cornerAlignment = k1.e_2.c
    @JvmField val center = k1.e_2.f
    @JvmField val CenterVertically = k1.e_2.l
    @JvmField val centerVertically = k1.e_2.l
    @JvmField val verticalCenter = k1.e_2.l
    @JvmField val rowAlignment = k1.e_2.l
    @JvmField val top = k1.e_2.k
    @JvmField val start = k1.e_2.n
    @JvmField val horizontalStart = k1.e_2.n
    @JvmField val columnAlignment = k1.e_2.n
    @JvmField val innerColumnAlignment = k1.e_2.n
    @JvmField val centerHorizontally = k1.e_2.o
    @JvmField val end = k1.e_2.p
}

/** The empty modifier; the object itself is one too. */
object EmptyModifier : k1.t_2 {
    val INSTANCE: k1.q_2 get() = k1.q_2.a
    @JvmField val instance: k1.q_2 = k1.q_2.a
    /**
     * Only a k1.t_2 comes back as is; any other modifier is wrapped with this one, unlike
     * Compose's empty Modifier, whose then always returns other.
     */
    override fun then(other: androidx.compose.ui.Modifier): k1.t_2 = other as? k1.t_2 ?: k1.CombinedModifier(this, other)
}
object Modifiers {
    @JvmField val NONE: k1.q_2 = k1.q_2.a
}
/** Modifier.Companion's type under this package's name: k1.q_2 (the empty modifier) is one. */
interface ModifierCompanion : k1.t_2 {
    companion object {
        @JvmField val INSTANCE: ModifierCompanion = k1.q_2.a
        @JvmField val instance: ModifierCompanion = k1.q_2.a
    }
}

/** Modifier under this package's name: every modifier of the stand-in is one; its companion is the empty one. */
interface Modifier : androidx.compose.ui.Modifier {
    companion object : k1.t_2 {
        /**
         * Same rule as EmptyModifier.then, not Compose's plain return of other.
         */
        override fun then(other: androidx.compose.ui.Modifier): k1.t_2 = other as? k1.t_2 ?: k1.CombinedModifier(this, other)
    }
}

/** Alignment values under this package's names (the shrunk letters are k1.e_2's). */
object Alignment {
    @JvmField val TopStart = k1.e_2.a
    @JvmField val d = k1.e_2.d
    @JvmField val f = k1.e_2.f
    @JvmField val h = k1.e_2.h
    @JvmField val CenterVertically = k1.e_2.l
    @JvmField val Start = k1.e_2.n
}

/** BorderStroke(width, color) as some files build it. */
object BrushFactory {
    @JvmStatic fun border(color: Any?, width: Int): x.s_2 = v5.b_2.a(color, width)
}
