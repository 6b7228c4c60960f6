// Stand-in name (modifier.ModifierCompanion) that Java files give Modifier.Companion (k1.q_2, the empty modifier, is one).
package modifier

interface ModifierCompanion : ui.ModifierCompanion {
    companion object {
        @JvmField val INSTANCE: ModifierCompanion = k1.q_2.a
    }
}
