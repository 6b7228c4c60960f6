/*
 * Renders one action row of a lazy list, picked from actions by index, together with that row's
 * popup menu. The row's selected state comes from selectedIds. ZalteTecListItem receives click and
 * selection-toggle callbacks, and also a menu-request callback, but only when the list is not in
 * editing mode and menuItems is non-empty. In editing mode the row gets ActionTrailingContent as
 * trailing content instead. The popup is shown open only when menuActionId holds this entity's id.
 * Each callback is rebuilt only when its own inputs are reported changed; otherwise the cached one
 * is reused.
 */
package app.pointer

import b7.AppColors
import b7.CornerRadius
import b7.LocalAppColors
import com.zaltetec.app.data.model.ActionEntity
import kotlin.jvm.internal.Lambda
import app.ui.actions2.ZalteTecListItem
import app.ui.actions2.ItemClickAction
import app.dice.ActionClickCallback
import app.dice.SelectionToggleCallback
import y0.i2_2
import y0.j1_2
import y0.k2_2
import y0.s1_2
import y0.x3_2

/** Lazy list item content for one action: the action row together with its popup menu. */
class ActionListItem(
    @JvmField val actions: List<*>,
    @JvmField val selectedIds: x3_2,
    @JvmField val editing: Boolean,
    @JvmField val haptics: z1.a_2,
    @JvmField val labels: Map<*, *>,
    @JvmField val viewModel: LibraryViewModel,
    @JvmField val menuItems: x3_2,
    @JvmField val menuActionId: s1_2,
    @JvmField val characterId: Long?,
    @JvmField val characterStatus: x3_2,
    @JvmField val detailState: s1_2,
    @JvmField val detailLabels: s1_2
) : Lambda<Any?>(4), l9.r {

    /**
     * The scope, index, composer and change flags all arrive as Any? and are cast here. Whichever
     * branch runs, the method returns x8.n0_2.a.
     */
    override fun c(scope: Any?, position: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scope as f0.c_2
        val index = (position as Number).toInt()
        val composer = composerArg as y0.q_2
        val changed = (changedArg as Number).toInt()
        // Compose change flags: one bit group for the item scope, one for the index.
        var dirty: Int
        // Bits 6 belong to the item scope. If the caller sent none, 4 is set when f(itemScope) is
        // true and 2 otherwise. For example, changed = 0 with f false gives dirty = 2.
        if ((changed and 6) == 0) {
            dirty = (if ((composer as y0.s_2).f(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Bits 0x30 play the same role for the index, giving 32 when d(index) is true and 16
        // otherwise.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as y0.s_2).d(index)) 32 else 16)
        }
        // The skip pattern is 146 (0x92). For example, changed = 0x80 with both checks false gives
        // dirty = 0x92, and 0x92 and 0x93 = 146, so shouldCompose is false. Setting the 1 bit
        // makes it true.
        val shouldCompose = (dirty and 0x93) != 146
        val forceFlag = dirty and 1
        val composerImpl = composer as y0.s_2
        if (composerImpl.W(forceFlag, shouldCompose)) {
            // The index must lie inside actions, and the element must be an ActionEntity, or this
            // line throws.
            val entity = actions[index] as ActionEntity
            composerImpl.f0(-2084565487)
            @Suppress("UNCHECKED_CAST")
            val isSelected = (selectedIds.value as Set<Any?>).contains(entity.id)
            val measurePolicy: i2.k0_2 = d0.q_2.d(k1.e_2.b, false)
            val compositeKeyHash = y0.b0_2.j(composerImpl)
            val localMap: k2_2 = composerImpl.l()
            val modifier = k1.q_2.a
            val materialized: k1.t_2 = x9.f0_2.N(modifier, composerImpl)
            val factory: k2.j = k2.k_2.b
            val applier = composerImpl.a
            var trailingContent: g1.c_2? = null
            // With a null applier, y0.b0_2.m() runs and then a NullPointerException is thrown, so
            // no row content is built.
            if (applier == null) {
                y0.b0_2.m()
                throw NullPointerException()
            }
            composerImpl.j0()
            if (composerImpl.S) {
                composerImpl.k(factory)
            } else {
                composerImpl.t0()
            }
            y0.b0_2.q(measurePolicy, k2.k_2.f, composerImpl)
            y0.b0_2.q(localMap, k2.k_2.e, composerImpl)
            val setCompositeKeyHash: k2.i_2 = k2.k_2.g
            // The composite key hash is written when S is true or when R() differs from the
            // current hash.
            if (composerImpl.S || composerImpl.R() != compositeKeyHash) {
                t.p0_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            y0.b0_2.q(materialized, k2.k_2.d, composerImpl)
            val editing = this.editing
            val menuActionId: x3_2 = this.menuActionId
            val empty: j1_2 = y0.p_2.a
            val onMenuRequest: l9.a_2?
            if (!editing && !(menuItems.value as List<*>).isEmpty()) {
                composerImpl.f0(1393315759)
                val haptics = this.haptics
                val dependenciesChanged = composerImpl.h(haptics) or composerImpl.f(entity)
                var cached = composerImpl.R()
                if (dependenciesChanged || cached == empty) {
                    // This uses the same ItemClickAction type as StringListItem, but here it is
                    // built from haptics, entity, menuActionId and the value 3.
                    cached = ItemClickAction(haptics, entity, menuActionId, 3)
                    composerImpl.q0(cached)
                }
                onMenuRequest = cached as l9.a_2
                composerImpl.q(false)
            } else {
                composerImpl.f0(1393629354)
                composerImpl.q(false)
                onMenuRequest = null
            }
            val viewModel = this.viewModel
            // Trailing content is built only in editing mode; outside it, trailingContent stays
            // null.
            if (editing) {
                composerImpl.f0(1394470199)
                val characterId = this.characterId
                val characterStatus = this.characterStatus
                trailingContent = g1.d_2.e(
                    2087395755,
                    ActionTrailingContent(entity, viewModel, characterId, characterStatus),
                    composerImpl
                )
                composerImpl.q(false)
            } else {
                composerImpl.f0(1396282954)
                composerImpl.q(false)
            }
            val entityChanged = composerImpl.f(entity)
            val labels = this.labels
            val clickChanged = entityChanged or composerImpl.h(labels)
            var cachedClick = composerImpl.R()
            // Only entity and labels are checked. detailState and detailLabels are read from this
            // instance only at the moment a new callback is built.
            if (clickChanged || cachedClick == empty) {
                val detailLabels = this.detailLabels
                val detailState = this.detailState
                val clickCallback = ActionClickCallback(entity, labels, detailState, detailLabels, 1)
                composerImpl.q0(clickCallback)
                cachedClick = clickCallback
            }
            val onClick = cachedClick as l9.a_2
            // The toggle captures isSelected, so a change in selection alone also rebuilds it.
            val toggleChanged = composerImpl.g(isSelected) or composerImpl.f(entity) or composerImpl.h(viewModel)
            var cachedToggle = composerImpl.R()
            if (toggleChanged || cachedToggle == empty) {
                cachedToggle = SelectionToggleCallback(isSelected, entity, viewModel, 1)
                composerImpl.q0(cachedToggle)
            }
            ZalteTecListItem(
                entity, onClick, modifier, onMenuRequest, isSelected, cachedToggle as l9.a_2,
                trailingContent, composerImpl, 384, 0
            )
            // The popup is open only when menuActionId holds a non-null id equal to entity.id.
            // Rows sharing that id would all show their popup open.
            val menuTarget = menuActionId.value as Long?
            val id = entity.id
            val menuOpen = menuTarget != null && menuTarget == id
            val background = (composerImpl.j(LocalAppColors) as AppColors).popupBackground
            val shape: k0.e_2 = k0.f_2.a(CornerRadius)
            // Menu offset packed as two float bits: x = 40, y = 0.
            val menuOffset = (java.lang.Float.floatToRawIntBits(40f).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xffffffffL)
            var cachedDismiss = composerImpl.R()
            // The dismiss callback is checked only against the empty marker, so once created it is
            // reused and never rebuilt from a later menuActionId.
            if (cachedDismiss == empty) {
                cachedDismiss = i2_2(menuActionId, 1)
                composerImpl.q0(cachedDismiss)
            }
            val onDismiss = cachedDismiss as l9.a_2
            val menuViewModel = this.viewModel
            val menuState: s1_2 = this.menuActionId
            val menuItems = this.menuItems
            val haptics = this.haptics
            // The popup takes the open flag, the dismiss callback, the packed offset, the shape
            // and the background. Its content is ActionMenuContent built from menuItems, haptics,
            // viewModel, entity and menuActionId.
            v0.p_2.a(
                menuOpen, onDismiss, null, menuOffset, null, null, shape, background, 0.0f, 0.0f,
                g1.d_2.e(-412381480, ActionMenuContent(menuItems, haptics, menuViewModel, entity, menuState), composerImpl),
                composerImpl, 3120, 1844
            )
            // q(true) and then q(false) close the two groups opened earlier on this branch.
            composerImpl.q(true)
            composerImpl.q(false)
        } else {
            // When W returns false, Z() runs and no row is built.
            composerImpl.Z()
        }
        return x8.n0_2.a
    }
}
