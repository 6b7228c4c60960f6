/*
 * Draws the selector screens: a filter sheet, a picker dialog, an item panel, summary rows with a
 * chevron, a two-row grid of number chips with an "all" chip, a selection sheet and checkbox
 * options. Every function casts the composer to y0.s_2 and builds an int called dirty that gives
 * each parameter a three-bit slot (2/4, 16/32, 128/256, 1024/2048). It then either emits its
 * content or takes the branch that calls only Z, and it ends by storing a restart object built
 * from its own arguments. showFilterSection owns two s1_2 holders, the selected item and whether
 * the picker is shown; it passes them to its sheet content and uses them to decide whether
 * showItemPanel and showPickerDialog run. The chevron vector is kept in the static field s0.e_2.a,
 * so all selection rows share it.
 */
@file:JvmName("SelectorScreensKt")
@file:JvmMultifileClass

package app.pointer

import a5.SelectionRowRestart
import app.ui.actions.CaptionRestart
import app.ui.actions.ComposeContentRenderer
import app.ui.actions.ComposeContentLambda
import app.ui.actions.SelectionSheetContent
import androidx.compose.foundation.layout.LayoutWeightElement
import b7.AppColors
import b7.ColorPalette
import b7.ColorsCompositionLocals
import b7.Spacing
import d0.k2_2
import app.sync2.SinceRevisionLambda
import r1.n1_2
import r1.r1_2
import app.ui.actions2.ClearSelectionLambda
import app.ui.actions2.ContentLambda
import app.ui.actions2.IntegerStepperLambda
import app.ui.actions2.StatusBadgeContent
import app.dice.LabeledOptionRestart
import app.dice.NumberChipRestart
import u6.ClearStateLambda
import v0.d7_2
import v0.e7_2
import v0.h1_2
import v0.o6_2
import v0.p2_2
import v0.t3_2
import v0.x6_2
import y0.s1_2

/**
 * Shows the picker content (PickerDialogContent) through k9.a_2.a. The options, the selected id
 * and both callbacks are handed to that content lambda, together with the palette read from
 * LocalColors.
 */
fun showPickerDialog(
    options: List<*>,
    selectedId: Long?,
    onSelect: l9.l_2,
    onDismiss: l9.a_2,
    composer: y0.q_2,
    changed: Int
) {
    val composerImpl = composer as y0.s_2
    composerImpl.h0(998809300)
    // Each of the first three parameters sets the high bit of its slot (4, 32, 256) when its check
    // returns true, and the low bit (2, 16, 128) otherwise. onDismiss is not checked here, so its
    // slot (1024/2048) comes only from the caller's changed.
    val dirty = changed or
        (if (composerImpl.h(options)) 4 else 2) or
        (if (composerImpl.f(selectedId)) 32 else 16) or
        (if (composerImpl.h(onSelect)) 256 else 128)
    // The second argument to W is false only when the masked bits equal exactly 2+16+128+1024. For
    // example, showFilterSection passes changed = 3072. If no check fires, the masked value is
    // 1024+146 = 1170 and the else branch runs. If selectedId reports 32, the masked value is 1154
    // and the content is emitted.
    if (composerImpl.W(dirty and 1, (dirty and 0x493) != 1170)) {
        val colors = composerImpl.j(ColorsCompositionLocals.LocalColors) as ColorPalette
        k9.a_2.a(
            onDismiss,
            l3.c0_2(false, false, false, 3, null),
            g1.d_2.e(311332509, PickerDialogContent(colors, selectedId, onSelect, options, onDismiss, 0), composerImpl),
            composerImpl,
            438
        )
    } else {
        composerImpl.Z()
    }

    val updateScope = composerImpl.u()
    if (updateScope != null) {
        // The restart object holds the original changed value, not dirty, together with the same
        // four arguments.
        updateScope.d = ContentLambda(options, selectedId, onSelect, onDismiss, changed)
    }
}

/**
 * Shows the panel for one CharacterInfo through k9.a_2.a. It keeps an s1_2 holder seeded from
 * item.value, and CharacterSelectedPanel receives that holder along with onClear.
 */
fun showItemPanel(
    item: CharacterInfo,
    onClear: l9.a_2,
    composer: y0.q_2,
    changed: Int
) {
    val composerImpl = composer as y0.s_2
    composerImpl.h0(2116617954)
    val dirty = (if (composerImpl.h(item)) 4 else 2) or changed
    // The mask 0x13 covers bit 0, item's low bit 2 and onClear's low bit 16. With changed = 48
    // from showFilterSection and item reporting 2, dirty is 50, the masked value is 18, and the
    // else branch runs.
    if (composerImpl.W(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = composerImpl.j(ColorsCompositionLocals.LocalColors) as ColorPalette
        // The panel state is reset whenever the item id changes
        val idChanged = composerImpl.f(item.id)
        var remembered = composerImpl.R()
        // Only item.id is checked, so a new item.value that keeps the same id leaves the earlier
        // holder in place. The holder is also created when R returns the y0.p_2.a sentinel.
        if (idChanged || remembered === y0.p_2.a) {
            remembered = y0.b0_2.n(item.value)
            composerImpl.q0(remembered)
        }
        val state = remembered as s1_2
        k9.a_2.a(
            onClear,
            l3.c0_2(false, false, false, 3, null),
            g1.d_2.e(-1455854101, CharacterSelectedPanel(colors, item, state, onClear, 1), composerImpl),
            composerImpl,
            438
        )
    } else {
        composerImpl.Z()
    }

    val updateScope = composerImpl.u()
    if (updateScope != null) {
        updateScope.d = ComposeContentRenderer(changed, 20, item, onClear)
    }
}

/**
 * Draws one clickable summary row: the label and a summary line in a weighted column, followed by
 * a chevron icon. An empty selection is shown as a fixed text rather than as a list.
 */
fun showSelectionRow(
    label: String,
    selection: Set<*>,
    onClick: l9.a_2,
    composer: y0.q_2,
    changed: Int
) {
    val composerImpl = composer as y0.s_2
    composerImpl.h0(-1860048981)
    val applier = composerImpl.a
    // label gets no check of its own, so its slot comes only from changed. onClick is checked only
    // when the caller left both of its bits (0x180) at zero; otherwise the caller's bits stand.
    var dirty = (if (composerImpl.h(selection)) 32 else 16) or changed
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 256 else 128)
    }
    // 0x93 covers bit 0 and the low bits 2, 16 and 128. The else branch runs only when the masked
    // value is exactly 146, meaning label, selection and onClick all report their low bit.
    if (composerImpl.W(dirty and 1, (dirty and 0x93) != 146)) {
        val colors = composerImpl.j(ColorsCompositionLocals.LocalColors) as ColorPalette
        val modifier = k1.q_2.a
        val fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
        val inset = 14f
        // Built inside out: full width, clipped to a 14f corner shape, filled with rowBackground,
        // made clickable with onClick, then given a 14f/12f inset.
        val rowModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.e_2.c(
                androidx.compose.foundation.a_2.b(
                    l1.t_2.C(fillWidth, k0.f_2.a(inset)),
                    colors.rowBackground(),
                    r1.f1_2.a
                ),
                false,
                null,
                onClick,
                7
            ),
            inset,
            12f
        )
        // Row: label column, chevron icon
        val rowPolicy = k2_2.a(d0.j.a, k1.e_2.l, composerImpl, 48)
        val rowKeyHash = y0.b0_2.j(composerImpl)
        val rowLocals = composerImpl.l()
        val rowContentModifier = x9.f0_2.N(rowModifier, composerImpl)
        val nodeFactory = k2.k_2.b
        if (applier == null) {
            y0.b0_2.m()
            throw NullPointerException()
        }
        composerImpl.j0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.t0()
        }
        val setMeasurePolicy = k2.k_2.f
        y0.b0_2.q(rowPolicy, setMeasurePolicy, composerImpl)
        val setLocals = k2.k_2.e
        y0.b0_2.q(rowLocals, setLocals, composerImpl)
        val setKeyHash = k2.k_2.g
        if (composerImpl.S || composerImpl.R() != rowKeyHash) {
            t.p0_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        val setModifier = k2.k_2.d
        y0.b0_2.q(rowContentModifier, setModifier, composerImpl)
        if (!(1.0f > 0.0)) {
            e0.a_2.a("invalid weight; must be greater than zero")
        }
        // LayoutWeightElement(1.0f, true) gives the column the width left over after the chevron.
        val weightElement = LayoutWeightElement(1.0f, true)
        val columnPolicy = d0.z_2.a(d0.j.c, k1.e_2.n, composerImpl, 0)
        val columnKeyHash = y0.b0_2.j(composerImpl)
        val columnLocals = composerImpl.l()
        val columnModifier = x9.f0_2.N(weightElement, composerImpl)
        composerImpl.j0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.t0()
        }
        y0.b0_2.q(columnPolicy, setMeasurePolicy, composerImpl)
        y0.b0_2.q(columnLocals, setLocals, composerImpl)
        if (composerImpl.S || composerImpl.R() != columnKeyHash) {
            t.p0_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        y0.b0_2.q(columnModifier, setModifier, composerImpl)
        val localTypography = e7_2.a
        val labelStyle = (composerImpl.j(localTypography) as d7_2).k
        x6_2.b(
            label,
            null,
            colors.textPrimary(),
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            labelStyle,
            composerImpl,
            6,
            0,
            65530
        )
        // For a non-empty set, the text comes from y8.i0_2.K over the selection with ", ". The
        // Set's own iteration order decides the order of the parts.
        val summary = if (selection.isEmpty()) "\u0412\u0441\u0435" else y8.i0_2.K(selection, ", ", null, null, null, 62)
        val summaryStyle = (composerImpl.j(localTypography) as d7_2).l
        x6_2.b(
            summary,
            null,
            if (selection.isEmpty()) colors.textSecondary() else colors.accent(),
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            2,
            0,
            summaryStyle,
            composerImpl,
            0,
            3072,
            57338
        )
        composerImpl.q(true)
        // Chevron icon vector is built once and cached
        var chevron = s0.e_2.a
        // The null test runs on every pass. The first row to reach it builds the vector and stores
        // it in the static field, and later rows and passes reuse that same object.
        if (chevron == null) {
            val builder = x1.d_2.a_2(
                "Filled.ChevronRight",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96,
                null
            )
            val fill = n1_2(r1.y_2.c, null)
            val strokeCap = r1_2.c
            val pathBuilder = x1.e_2()
            // The path coordinates stay inside the 24-by-24 box given to the builder.
            pathBuilder.i(10.0f, 6.0f)
            pathBuilder.g(8.59f, 7.41f)
            pathBuilder.g(13.17f, 12.0f)
            pathBuilder.h(-4.58f, 4.59f)
            pathBuilder.g(10.0f, 18.0f)
            pathBuilder.h(6.0f, -6.0f)
            pathBuilder.b()
            x1.d_2.a_2.a(builder, pathBuilder.a, fill, strokeCap)
            chevron = builder.b()
            s0.e_2.a = chevron
        }
        // The icon is tinted with textSecondary, the same colour as an empty summary.
        p2_2.b(chevron, null, null, colors.textSecondary(), composerImpl, 48, 4)
        composerImpl.q(true)
        d0.c_2.b(androidx.compose.foundation.layout.d_2.f(modifier, 8f), composerImpl)
    } else {
        composerImpl.Z()
    }

    val updateScope = composerImpl.u()
    if (updateScope != null) {
        updateScope.d = SelectionRowRestart(label, selection, onClick, changed, 8)
    }
}

/**
 * Draws one number chip through o6_2.b. The chip's click action is remembered and rebuilt only
 * when the number or onClick changes, and the label content comes from SinceRevisionLambda(number,
 * 3).
 */
fun showNumberChip(
    number: Int,
    isSelected: Boolean,
    onClick: l9.l_2,
    modifier: LayoutWeightElement,
    composer: y0.q_2,
    changed: Int
) {
    val composerImpl = composer as y0.s_2
    composerImpl.h0(-352865467)
    // All four parameters are checked here, so changed only adds bits. showNumberGrid uses this to
    // push its own onClick state into the 0x380 slot.
    val dirty = changed or
        (if (composerImpl.d(number)) 4 else 2) or
        (if (composerImpl.g(isSelected)) 32 else 16) or
        (if (composerImpl.h(onClick)) 256 else 128) or
        (if (composerImpl.f(modifier)) 2048 else 1024)
    if (composerImpl.W(dirty and 1, (dirty and 0x493) != 1170)) {
        // The selected state picks both colours: fixed AppColors values for a selected chip, and
        // chipBackground with the palette's chipContent otherwise. Both branches make one f0 call
        // and one q(false) call.
        val containerColor = if (isSelected) AppColors.chipSelectedBackground else AppColors.chipBackground
        val contentColor: Long
        if (isSelected) {
            composerImpl.f0(198711990)
            composerImpl.q(false)
            contentColor = AppColors.chipSelectedContent
        } else {
            composerImpl.f0(198713298)
            contentColor = (composerImpl.j(ColorsCompositionLocals.LocalColors) as ColorPalette).chipContent()
            composerImpl.q(false)
        }
        val shape = k0.f_2.a(12f)
        // The stepper lambda is rebuilt when the onClick slot reads exactly 256 or the number slot
        // reads exactly 4. If onClick is unchanged but the number reports 4, the lambda is rebuilt
        // with the new number, so a click never reports a stale value.
        val invalid = (dirty and 0x380) == 256 || (dirty and 0xe) == 4
        var remembered = composerImpl.R()
        if (invalid || remembered === y0.p_2.a) {
            remembered = IntegerStepperLambda(onClick, number, 4)
            composerImpl.q0(remembered)
        }
        // dirty shr 6 and 0x70 moves modifier's slot (1024/2048) into the 16/32 slot, because
        // modifier is o6_2.b's second argument. For example, 2048 becomes 32.
        o6_2.b(
            remembered as l9.a_2,
            modifier,
            false,
            shape,
            containerColor,
            contentColor,
            0.0f,
            0.0f,
            null,
            null,
            g1.d_2.e(1422298320, SinceRevisionLambda(number, 3), composerImpl),
            composerImpl,
            dirty shr 6 and 0x70,
            964
        )
    } else {
        composerImpl.Z()
    }

    val updateScope = composerImpl.u()
    if (updateScope != null) {
        updateScope.d = NumberChipRestart(number, isSelected, onClick, modifier, changed)
    }
}

/**
 * Lays out a column of two rows. The first row holds a 60f "all" chip and the numbers from
 * y8.i0_2.Z; the second row holds those from y8.i0_2.z. A chip is shown as selected when its value
 * is in selection.
 */
fun showNumberGrid(
    numbers: r9.h_2,
    selection: Set<Int>,
    onClick: l9.l_2,
    composer: y0.q_2,
    changed: Int
) {
    val composerImpl = composer as y0.s_2
    composerImpl.h0(37964995)
    val applier = composerImpl.a
    val dirty = changed or
        (if (composerImpl.h(numbers)) 4 else 2) or
        (if (composerImpl.h(selection)) 32 else 16) or
        (if (composerImpl.h(onClick)) 256 else 128)
    // The numbers, selection and onClick slots are all checked. If none of them fires, the masked
    // value is 146 and the content is skipped.
    if (composerImpl.W(dirty and 1, (dirty and 0x93) != 146)) {
        val spacing = 6f
        val columnArrangement = d0.j.g(spacing)
        val columnPolicy = d0.z_2.a(columnArrangement, k1.e_2.n, composerImpl, 6)
        val columnKeyHash = y0.b0_2.j(composerImpl)
        val columnLocals = composerImpl.l()
        val modifier = k1.q_2.a
        val columnModifier = x9.f0_2.N(modifier, composerImpl)
        val nodeFactory = k2.k_2.b
        if (applier == null) {
            y0.b0_2.m()
            throw NullPointerException()
        }
        composerImpl.j0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.t0()
        }
        val setMeasurePolicy = k2.k_2.f
        y0.b0_2.q(columnPolicy, setMeasurePolicy, composerImpl)
        val setLocals = k2.k_2.e
        y0.b0_2.q(columnLocals, setLocals, composerImpl)
        val setKeyHash = k2.k_2.g
        if (composerImpl.S || composerImpl.R() != columnKeyHash) {
            t.p0_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = k2.k_2.d
        y0.b0_2.q(columnModifier, setModifier, composerImpl)
        // numberList is built once and shared by both row loops.
        val numberList = y8.i0_2.e0(numbers)
        // First row: the "all" chip followed by the first four numbers
        val firstRowFill = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
        val firstRowPolicy = k2_2.a(d0.j.g(spacing), k1.e_2.k, composerImpl, 6)
        val firstRowKeyHash = y0.b0_2.j(composerImpl)
        val firstRowLocals = composerImpl.l()
        val firstRowModifier = x9.f0_2.N(firstRowFill, composerImpl)
        composerImpl.j0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.t0()
        }
        y0.b0_2.q(firstRowPolicy, setMeasurePolicy, composerImpl)
        y0.b0_2.q(firstRowLocals, setLocals, composerImpl)
        if (composerImpl.S || composerImpl.R() != firstRowKeyHash) {
            t.p0_2.s(firstRowKeyHash, composerImpl, firstRowKeyHash, setKeyHash)
        }
        y0.b0_2.q(firstRowModifier, setModifier, composerImpl)
        val allChipModifier = androidx.compose.foundation.layout.d_2.p(modifier, 60f)
        // The "all" chip is shown as selected when selection is empty, using the same colour rule
        // as showNumberChip.
        val containerColor = if (selection.isEmpty()) AppColors.chipSelectedBackground else AppColors.chipBackground
        val contentColor: Long
        if (selection.isEmpty()) {
            composerImpl.f0(318817070)
            composerImpl.q(false)
            contentColor = AppColors.chipSelectedContent
        } else {
            composerImpl.f0(318818378)
            contentColor = (composerImpl.j(ColorsCompositionLocals.LocalColors) as ColorPalette).chipContent()
            composerImpl.q(false)
        }
        val shape = k0.f_2.a(12f)
        // onClickBits is forwarded as changed to each chip. onClick sits in the third slot in both
        // functions, so the bits land in the chip's onClick slot. If the grid's onClick reported
        // 256, every chip receives 256 as well.
        val onClickBits = dirty and 0x380
        val invalid = onClickBits == 256
        var remembered = composerImpl.R()
        if (invalid || remembered === y0.p_2.a) {
            // Rebuilt only when the grid's onClick slot reads 256. Otherwise the earlier
            // ClearSelectionLambda, which captured the older onClick, is reused.
            remembered = ClearSelectionLambda(5, onClick)
            composerImpl.q0(remembered)
        }
        val onAllClick = remembered as l9.a_2
        o6_2.b(
            onAllClick,
            allChipModifier,
            false,
            shape,
            containerColor,
            contentColor,
            0.0f,
            0.0f,
            null,
            null,
            SelectorComposableSingletons.allChipContent,
            composerImpl,
            48,
            964
        )
        composerImpl.f0(318826522)
        for (number in y8.i0_2.Z(numberList, 4) as List<Number>) {
            val intValue = number.toInt()
            val contains = selection.contains(intValue)
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            // Every chip gets the same weight, so the chips in a row share its width, with 6f
            // between them.
            showNumberChip(intValue, contains, onClick, LayoutWeightElement(1.0f, true), composerImpl, onClickBits)
        }
        composerImpl.q(false)
        composerImpl.q(true)
        // Second row: the remaining numbers
        val secondRowFill = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
        val secondRowArrangement = d0.j.g(spacing)
        val secondRowPolicy = k2_2.a(secondRowArrangement, k1.e_2.k, composerImpl, 6)
        val secondRowKeyHash = y0.b0_2.j(composerImpl)
        val secondRowLocals = composerImpl.l()
        val secondRowModifier = x9.f0_2.N(secondRowFill, composerImpl)
        val secondNodeFactory = k2.k_2.b
        composerImpl.j0()
        if (composerImpl.S) {
            composerImpl.k(secondNodeFactory)
        } else {
            composerImpl.t0()
        }
        y0.b0_2.q(secondRowPolicy, k2.k_2.f, composerImpl)
        y0.b0_2.q(secondRowLocals, k2.k_2.e, composerImpl)
        val secondSetKeyHash = k2.k_2.g
        if (composerImpl.S || composerImpl.R() != secondRowKeyHash) {
            t.p0_2.s(secondRowKeyHash, composerImpl, secondRowKeyHash, secondSetKeyHash)
        }
        y0.b0_2.q(secondRowModifier, k2.k_2.d, composerImpl)
        composerImpl.f0(-1850303727)
        // If numberList holds four or fewer values, this row has no chips but is still laid out.
        for (number in y8.i0_2.z(numberList, 4) as List<Number>) {
            val intValue = number.toInt()
            val contains = selection.contains(intValue)
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            showNumberChip(intValue, contains, onClick, LayoutWeightElement(1.0f, true), composerImpl, onClickBits)
        }
        composerImpl.q(false)
        composerImpl.q(true)
        composerImpl.q(true)
    } else {
        composerImpl.Z()
    }

    val updateScope = composerImpl.u()
    if (updateScope != null) {
        // The restart object holds numbers, selection, onClick, the original changed value and 12.
        updateScope.d = ComposeContentLambda(numbers, selection, onClick, changed, 12)
    }
}

/**
 * Shows a sheet through t3_2.a with a 28f top-corner shape and the background colour. Two
 * remembered s1_2 holders (the selected CharacterInfo, which starts as null, and a picker flag,
 * which starts as false) are passed into FilterPanelContent. Their values then decide whether
 * showItemPanel and showPickerDialog run after the sheet.
 */
fun showFilterSection(
    category: DiceSetKind,
    numDialogs: Int,
    onRemove: l9.a_2,
    composer: y0.q_2,
    changed: Int
) {
    val composerImpl = composer as y0.s_2
    composerImpl.h0(1325201585)
    var dirty: Int
    // Each slot is filled from its own check only when the caller's bits for that slot are zero.
    // For example, with changed = 6, h(category) is never called and the caller's category bits
    // are kept.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.h(category)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.d(numDialogs)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(onRemove)) 256 else 128) else dirty
    if (composerImpl.W(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
        val colors = composerImpl.j(ColorsCompositionLocals.LocalColors) as ColorPalette
        // Both holders are created only when R returns the sentinel and are never rebuilt for a
        // new category or numDialogs. Their values therefore survive recompositions with different
        // arguments.
        var rememberedItem = composerImpl.R()
        val empty = y0.p_2.a
        if (rememberedItem === empty) {
            rememberedItem = y0.b0_2.n(null)
            composerImpl.q0(rememberedItem)
        }
        val selectedItem = rememberedItem as s1_2
        var rememberedPicker = composerImpl.R()
        if (rememberedPicker === empty) {
            rememberedPicker = y0.b0_2.n(false)
            composerImpl.q0(rememberedPicker)
        }
        val showPicker = rememberedPicker as s1_2
        val sheetState = t3_2.f(true, composerImpl, 6, 2)
        val containerColor = colors.background()
        val corner = 28f
        // dirtyAll shr 6 and 0xe moves onRemove's slot (128/256) into the 2/4 slot, matching
        // onRemove as the first argument. For example, 256 becomes 4.
        t3_2.a(
            onRemove,
            null,
            sheetState,
            0.0f,
            k0.f_2.c(corner, corner, 0.0f, 0.0f, 12),
            containerColor,
            0L,
            0.0f,
            0L,
            null,
            null,
            null,
            g1.d_2.e(
                1893900302,
                FilterPanelContent(colors, onRemove as () -> Unit, category, showPicker, selectedItem, numDialogs),
                composerImpl
            ),
            composerImpl,
            dirtyAll shr 6 and 0xe,
            4042
        )
        // The panel appears only while the holder is non-null. Its onClear is a ClearStateLambda
        // over that same holder, created once.
        val item = selectedItem.value as CharacterInfo?
        if (item == null) {
            composerImpl.f0(-250417939)
            composerImpl.q(false)
        } else {
            composerImpl.f0(-250417938)
            var rememberedClear = composerImpl.R()
            if (rememberedClear === empty) {
                rememberedClear = ClearStateLambda(18, selectedItem)
                composerImpl.q0(rememberedClear)
            }
            // 48 sets both bits of onClear's slot, so showItemPanel checks only item.
            showItemPanel(item, rememberedClear as l9.a_2, composerImpl, 48)
            composerImpl.q(false)
        }
        if (showPicker.value as Boolean) {
            composerImpl.f0(-250282158)
            // options and selectedId are read only while the picker flag is true.
            val options = y0.b0_2.e(category.options, composerImpl).value as List<*>
            val selectedId = category.selectedId.value as Long?
            val categoryChanged = composerImpl.h(category)
            var rememberedSelect = composerImpl.R()
            // The select lambda captures category and the picker flag, so it is rebuilt when
            // category changes. The dismiss lambda below captures only the flag and is created
            // once.
            if (categoryChanged || rememberedSelect === empty) {
                rememberedSelect = androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2(
                    category,
                    27,
                    showPicker
                )
                composerImpl.q0(rememberedSelect)
            }
            val onSelect = rememberedSelect as l9.l_2
            var rememberedDismiss = composerImpl.R()
            if (rememberedDismiss === empty) {
                rememberedDismiss = ClearStateLambda(19, showPicker)
                composerImpl.q0(rememberedDismiss)
            }
            // 3072 fills onDismiss's slot (1024/2048), which showPickerDialog does not check
            // itself.
            showPickerDialog(options, selectedId, onSelect, rememberedDismiss as l9.a_2, composerImpl, 3072)
        } else {
            composerImpl.f0(-262034351)
        }
        composerImpl.q(false)
    } else {
        composerImpl.Z()
    }

    val updateScope = composerImpl.u()
    if (updateScope != null) {
        updateScope.d = FilterSectionRestart(category, numDialogs, onRemove, changed)
    }
}

/**
 * Lays out selectable entries through d0.w0_2.a with 6f and 2f spacing. The entries come from
 * SelectionSheetContent, which is given options, selection and onToggle.
 */
fun showSelectionSheet(
    options: List<*>,
    selection: Set<*>,
    onToggle: l9.l_2,
    composer: y0.q_2,
    changed: Int
) {
    val composerImpl = composer as y0.s_2
    composerImpl.h0(40080474)
    // options is never checked, so its slot comes only from changed. A new options list alone with
    // unchanged selection and onToggle can take the else branch.
    val dirty = (if (composerImpl.h(selection)) 32 else 16) or changed or (if (composerImpl.h(onToggle)) 256 else 128)
    if (composerImpl.W(dirty and 1, (dirty and 0x93) != 146)) {
        d0.w0_2.a(
            null,
            d0.j.g(6f),
            d0.j.g(2f),
            null,
            0,
            0,
            g1.d_2.e(898454997, SelectionSheetContent(options, selection, onToggle, 3), composerImpl),
            composerImpl,
            1573296,
            57
        )
    } else {
        composerImpl.Z()
    }

    val updateScope = composerImpl.u()
    if (updateScope != null) {
        updateScope.d = ComposeContentLambda(options, selection, onToggle, changed, 13)
    }
}

/**
 * Draws a clickable row: an optional number badge, a weighted label and a checkbox. isSelected
 * drives the background, the label colour and the checked state.
 */
fun showLabeledOption(
    label: String,
    isSelected: Boolean,
    value: Int?,
    onClick: l9.a_2,
    composer: y0.q_2,
    changed: Int
) {
    val composerImpl = composer as y0.s_2
    composerImpl.h0(1401522765)
    // label is checked only when the caller's bits for its slot (6) are zero; isSelected is
    // checked always.
    val dirtyLabel = (if ((changed and 6) == 0) (if (composerImpl.f(label)) 4 else 2) or changed else changed) or
        (if (composerImpl.g(isSelected)) 32 else 16)
    // value is checked only when bits 0x180 are zero; onClick is checked always. The 0x493 test
    // then covers all four slots.
    val dirty = (if ((changed and 0x180) == 0) dirtyLabel or (if (composerImpl.f(value)) 256 else 128) else dirtyLabel) or
        (if (composerImpl.h(onClick)) 2048 else 1024)
    if (composerImpl.W(dirty and 1, (dirty and 0x493) != 1170)) {
        val modifier = k1.q_2.a
        val fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
        val clipped = l1.t_2.C(fillWidth, k0.f_2.a(14f))
        val background: Long
        // A selected row uses the accent colour from r1.y_2.b with 0.12f; an unselected row uses
        // r1.y_2.g.
        if (isSelected) {
            composerImpl.f0(-1756344736)
            background = r1.y_2.b(
                (composerImpl.j(ColorsCompositionLocals.LocalColors) as ColorPalette).accent(),
                0.12f
            )
            composerImpl.q(false)
        } else {
            composerImpl.f0(-1756343752)
            composerImpl.q(false)
            background = r1.y_2.g
        }
        val clickable = androidx.compose.foundation.e_2.c(
            androidx.compose.foundation.a_2.b(clipped, background, r1.f1_2.a),
            false,
            null,
            onClick,
            7
        )
        val startPadding = 10f
        val verticalPadding = 8f
        // The start is padded 10f, the top and bottom 8f, and the end 4f. startPadding is reused
        // below as the spacing after the badge.
        val padded = androidx.compose.foundation.layout.a_2.o(clickable, startPadding, verticalPadding, 4f, verticalPadding)
        val rowPolicy = k2_2.a(d0.j.a, k1.e_2.l, composerImpl, 48)
        val rowKeyHash = y0.b0_2.j(composerImpl)
        val rowLocals = composerImpl.l()
        val rowModifier = x9.f0_2.N(padded, composerImpl)
        val nodeFactory = k2.k_2.b
        if (composerImpl.a == null) {
            y0.b0_2.m()
            throw NullPointerException()
        }
        composerImpl.j0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.t0()
        }
        y0.b0_2.q(rowPolicy, k2.k_2.f, composerImpl)
        y0.b0_2.q(rowLocals, k2.k_2.e, composerImpl)
        val setKeyHash = k2.k_2.g
        if (composerImpl.S || composerImpl.R() != rowKeyHash) {
            t.p0_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        y0.b0_2.q(rowModifier, k2.k_2.d, composerImpl)
        if (value != null) {
            composerImpl.f0(1849208000)
            // The badge receives value's slot moved down into slot 2/4 and isSelected's slot
            // unchanged. For example, value reporting 256 and isSelected reporting 32 give 4|32 =
            // 36.
            StatusBadgeContent.numberBadge(value, isSelected, null, composerImpl, (dirty shr 6 and 0xe) or (dirty and 0x70))
            d0.c_2.b(androidx.compose.foundation.layout.d_2.l(modifier, startPadding), composerImpl)
        } else {
            composerImpl.f0(1827980409)
        }
        composerImpl.q(false)
        if (!(1.0f > 0.0)) {
            e0.a_2.a("invalid weight; must be greater than zero")
        }
        val weightElement = LayoutWeightElement(1.0f, true)
        val textColor: Long
        if (isSelected) {
            composerImpl.f0(-910172721)
            textColor = (composerImpl.j(ColorsCompositionLocals.LocalColors) as ColorPalette).accent()
        } else {
            composerImpl.f0(-910171756)
            textColor = (composerImpl.j(ColorsCompositionLocals.LocalColors) as ColorPalette).textPrimary()
        }
        composerImpl.q(false)
        // dirty and 0xe passes only label's slot, since label is the first argument.
        x6_2.b(
            label,
            weightElement,
            textColor,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composerImpl,
            dirty and 0xe,
            0,
            131064
        )
        // 0x1c00 covers onClick's slot plus the bit above it. The test holds when the slot reads
        // exactly 2048, which forces a new room j0_2 wrapper.
        val clickChanged = (dirty and 0x1c00) == 2048
        var remembered = composerImpl.R()
        if (clickChanged || remembered === y0.p_2.a) {
            remembered = androidx.room.j0_2(3, onClick)
            composerImpl.q0(remembered)
        }
        val onCheckedChange = remembered as l9.l_2
        val localColors = ColorsCompositionLocals.LocalColors
        // The box and border take the accent colour and the checkmark takes the background colour.
        // The remaining states use either transparent (r1.y_2.g) or r1.y_2.h.
        val checkedColor = (composerImpl.j(localColors) as ColorPalette).accent()
        val checkmarkColor = (composerImpl.j(localColors) as ColorPalette).background()
        val unspecified = r1.y_2.h
        val defaults = l1.t_2.P(composerImpl.j(h1_2.a) as v0.f1_2)
        val transparent = r1.y_2.g
        // 16L marks an unspecified color, which falls back to the scheme defaults
        val checkedCheckmark = if (checkmarkColor == 16L) defaults.a else checkmarkColor
        // For example, if checkmarkColor equals 16L, the checkmark uses defaults.a, which is
        // derived from the scheme read through h1_2.a. For every other colour, the given value is
        // kept.
        val uncheckedCheckmark = if (transparent != 16L) transparent else defaults.b
        val checkedBox = if (checkedColor != 16L) checkedColor else defaults.c
        val uncheckedBox = if (transparent != 16L) transparent else defaults.d
        val disabledCheckedBox = if (unspecified != 16L) unspecified else defaults.e
        val disabledUncheckedBox = if (transparent != 16L) transparent else defaults.f
        val disabledIndeterminateBox = if (unspecified != 16L) unspecified else defaults.g
        val checkedBorder = if (checkedColor == 16L) defaults.h else checkedColor
        val uncheckedBorder = if (unspecified != 16L) unspecified else defaults.i
        val disabledBorder = if (unspecified != 16L) unspecified else defaults.j
        val disabledUncheckedBorder = if (unspecified != 16L) unspecified else defaults.k
        val disabledIndeterminateBorder = if (unspecified != 16L) unspecified else defaults.l
        // dirty shr 3 and 0xe moves isSelected's slot (16/32) to 2/4, matching its first position.
        // For example, 32 becomes 4.
        v0.w0_2.a(
            isSelected,
            onCheckedChange,
            null,
            false,
            v0.r0_2(
                checkedCheckmark,
                uncheckedCheckmark,
                checkedBox,
                uncheckedBox,
                disabledCheckedBox,
                disabledUncheckedBox,
                disabledIndeterminateBox,
                checkedBorder,
                uncheckedBorder,
                disabledBorder,
                disabledUncheckedBorder,
                disabledIndeterminateBorder,
                null
            ),
            composerImpl,
            dirty shr 3 and 0xe,
            44
        )
        composerImpl.q(true)
    } else {
        composerImpl.Z()
    }

    val updateScope = composerImpl.u()
    if (updateScope != null) {
        // The restart object holds all four arguments and the original changed value.
        updateScope.d = LabeledOptionRestart(label, isSelected, value, onClick, changed)
    }
}
