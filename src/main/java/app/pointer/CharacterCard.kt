/*
 * Composes one character entry from a CharacterEntity: an avatar box, then a 10-unit element, then
 * a nested node holding the character's name and class name. CharacterCard is a two-argument
 * function of a composer and a changed-flags value that returns Unit, and the entity is its only
 * state. When photoPath is non-null the avatar shows that image through Coil's AsyncImage;
 * otherwise it shows TabLabels.classAvatar built from className. Colors come from the palette in
 * LocalColorPalette and text styles from the typography local e7_2.a, both read through
 * composer.j.
 */
package app.pointer

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.SizeKt
import app.appset.ColorPalette
import app.appset.ColorsCompositionLocals
import app.ui.actions2.TabLabels
import coil.compose.SingletonAsyncImageKt
import com.zaltetec.app.data.model.CharacterEntity
import v0.d7_2
import v0.e7_2
import v0.x6_2

class CharacterCard(
    val character: CharacterEntity,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val changed = (changedArg as Number).toInt()
        // Only the low two bits matter here. With changed = 6, 6 and 3 = 2, so shouldCompose is
        // false; 0, 1 or 3 in those bits gives true. Bit 0 of changed goes to composer.W along
        // with that flag.
        val shouldCompose = (changed and 3) != 2
        val composer = composerArg as y0.s_2
        val composing = composer.W(changed and 1, shouldCompose)
        val applier = composer.a
        // When W returns false, nothing is emitted and the else branch calls composer.Z() instead.
        if (composing) {
            val alignmentCenterVertically = k1.e_2.l
            val rowPolicy0 = d0.k2_2.a(d0.j.a, alignmentCenterVertically, composer, 48)
            val keyHash0 = y0.b0_2.j(composer)
            val localMap0 = composer.l()
            val modifierCompanion = k1.q_2.a
            val materialized0 = x9.f0_2.N(modifierCompanion, composer)
            val nodeFactory = k2.k_2.b
            // Emitting layout nodes requires an applier
            if (applier == null) {
                y0.b0_2.m()
                throw NullPointerException()
            }
            // Each node block follows the same order: measure policy, key hash, local map and
            // materialized modifier first, then j0, then k(nodeFactory) when composer.S is true or
            // t0 otherwise, then the setters. The avatar box and the text node repeat this, and
            // each j0 is matched later by one of the three q(true) calls.
            composer.j0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.t0()
            }
            val setMeasurePolicy = k2.k_2.f
            y0.b0_2.q(rowPolicy0, setMeasurePolicy, composer)
            val setLocalMap = k2.k_2.e
            y0.b0_2.q(localMap0, setLocalMap, composer)
            val setKeyHash = k2.k_2.g
            // Refresh the composite key hash when inserting or when it changed
            if (composer.S || composer.R() != keyHash0) {
                t.p0_2.s(keyHash0, composer, keyHash0, setKeyHash)
            }
            val setModifier = k2.k_2.d
            y0.b0_2.q(materialized0, setModifier, composer)

            // The size (36) and k0.f_2.a(8f) modifiers are chained first, and the surfaceVariant
            // background is appended to that chain.
            val avatarModifier = l1.t_2.C(SizeKt.l(modifierCompanion, 36f), k0.f_2.a(8f))
            val paletteLocal = ColorsCompositionLocals.LocalColorPalette
            val backgroundModifier = BackgroundKt.b(
                avatarModifier,
                (composer.j(paletteLocal) as ColorPalette).surfaceVariant,
                r1.f1_2.a,
            )
            val boxPolicy = d0.q_2.d(k1.e_2.f, false)
            val keyHash1 = y0.b0_2.j(composer)
            val localMap1 = composer.l()
            val materialized1 = x9.f0_2.N(backgroundModifier, composer)
            composer.j0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.t0()
            }
            y0.b0_2.q(boxPolicy, setMeasurePolicy, composer)
            y0.b0_2.q(localMap1, setLocalMap, composer)
            if (composer.S || composer.R() != keyHash1) {
                t.p0_2.s(keyHash1, composer, keyHash1, setKeyHash)
            }
            y0.b0_2.q(materialized1, setModifier, composer)

            // A null photoPath selects the placeholder branch. The two branches open f0 groups
            // with different keys, and each closes its own with q(false).
            if (character.photoPath != null) {
                composer.f0(1692582272)
                val photoPath = character.photoPath
                val name = character.name
                val fillModifier = SizeKt.c
                // photoPath is the image model and the character name is the content description.
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                    photoPath, name, fillModifier, null, null, null, i2.m_2.b, 0.0f, null, 0,
                    false, null, composer, 1573248, 0, 4024,
                )
                composer.q(false)
            } else {
                // Without a photo, show the placeholder derived from the class name
                composer.f0(1693177875)
                TabLabels.classAvatar(character.className, null, 30f, false, composer, 384, 10)
                composer.q(false)
            }
            // This matches the avatar box's j0, so the 10-unit element and the text node that
            // follow are siblings of the box inside the outer node.
            composer.q(true)
            d0.c_2.b(SizeKt.p(modifierCompanion, 10f), composer)

            val columnPolicy0 = d0.z_2.a(d0.j.c, k1.e_2.n, composer, 0)
            val keyHash2 = y0.b0_2.j(composer)
            val localMap2 = composer.l()
            val materialized2 = x9.f0_2.N(modifierCompanion, composer)
            composer.j0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.t0()
            }
            y0.b0_2.q(columnPolicy0, setMeasurePolicy, composer)
            y0.b0_2.q(localMap2, setLocalMap, composer)
            if (composer.S || composer.R() != keyHash2) {
                t.p0_2.s(keyHash2, composer, keyHash2, setKeyHash)
            }
            y0.b0_2.q(materialized2, setModifier, composer)

            // The name uses textPrimary with typography style k, and the class name uses
            // textSecondary with style o; both are read from the locals on every composition.
            val name = character.name
            val typographyLocal = e7_2.a
            val nameStyle = (composer.j(typographyLocal) as d7_2).k
            x6_2.b(
                name, null, (composer.j(paletteLocal) as ColorPalette).textPrimary, 0L, null, 0L, null, 0L, 0, false,
                0, 0, nameStyle, composer, 0, 0, 65530,
            )
            val className = character.className
            val classNameStyle = (composer.j(typographyLocal) as d7_2).o
            x6_2.b(
                className, null, (composer.j(paletteLocal) as ColorPalette).textSecondary, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, classNameStyle, composer, 0, 0, 65530,
            )
            // These two q(true) calls match the text node's j0 and then the outer node's j0, in
            // that order.
            composer.q(true)
            composer.q(true)
        } else {
            composer.Z()
        }
        return Unit
    }
}
