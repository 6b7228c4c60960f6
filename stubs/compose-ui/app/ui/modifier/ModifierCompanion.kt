// Stand-in name (app.ui.modifier.ModifierCompanion) that Java files give Modifier.Companion (k1.q_2 is one).
package app.ui.modifier

interface ModifierCompanion : ui.ModifierCompanion {
    companion object {
        @JvmField val INSTANCE: ModifierCompanion = k1.q_2.a
    }
}
