/*
 * Packs many small pieces of UI content into one two-argument function object. caseIndex picks a
 * branch of invoke, and primary and secondary hold the two values that branch casts and renders or
 * forwards. All branches but 19 cast the first argument to a composer type from y0 and the second
 * to Int, then either build nodes and text in place or hand their values to one of the app's
 * screen or composable functions. Callbacks are kept between calls by reading a stored value with
 * R(), building a new one when h or f reports a change or when the stored value is the same object
 * as y0.p_2.a, and storing it with q0. Branch 19 instead reads an Int and an object whose runtime
 * type decides what happens.
 */
package app.ui.actions

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.datastore.preferences.protobuf.b2_2
import app.dice.CardFilterViewModel
import app.cards.FilterComposables
import app.cards.RollComposables
import app.cards.RollState
import app.pointer.CharacterInfo
import app.characters.CharacterScreens
import app.dice.AdvantageMode
import app.dice.DiceTerm
import app.nav2.NavigateAction
import app.navigation.RollModeMapping
import app.profile.ProfileComposables
import app.profile.ProfileUpdateAction
import app.profile.ProfileViewModel
import app.rolls.RollMode
import app.pointer.SelectionList
import app.templates.SavedStateScope
import app.theme.ColorPalette
import app.profile.ComposableLambdas
import app.theme.ComposeUtilsKt
import app.theme.Spacing
import app.timer.TimerComposables
import app.timer.TimerSession
import app.ui.actions2.ActionLambda
import com.zaltetec.app.data.model.CharacterEntity
import com.zaltetec.app.data.remote.AppVersionDto
import d0.m2_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import v0.d7_2
import v0.e7_2
import v0.p2_2
import v0.r2_2
import v0.x6_2
import v0.z5_2
import y0.e3_2
import y0.j1_2
import y0.k2_2
import y0.k3_2
import y0.q2_2
import y0.s1_2
import y0.x3_2
import y0.y3_2

/**
 * Each instance renders one kind of content, fixed at construction by caseIndex. primary and
 * secondary are read only inside invoke, so a caller must pair each caseIndex with values of the
 * types that branch casts to, or invoke throws a cast exception.
 */
class ComposeContentRenderer : (Any?, Any?) -> Any? {

    /**
     * Selects the branch in invoke. Each of 0 to 19 has its own branch, and any other value,
     * negative ones included, falls to the else branch that shows character details.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The expected types of primary and secondary depend on caseIndex. For example, primary is a
     * ColorPalette for 0 and 1, an AppVersionDto for 7 and a CharacterEntity for 11, while
     * secondary is a String for 0, 4 and 7.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    constructor(caseIndex: Int, secondary: Any?, primary: Any?, marker: Boolean) {
        // marker is never read. The Boolean only gives this overload a parameter list distinct
        // from the others.
        this.caseIndex = caseIndex
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Fills the same three fields as the other overloads, with primary taking the first position
     * in the argument list.
     */
    constructor(primary: Any?, caseIndex: Int, secondary: Any?) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * marker is not read. caseIndex is the second Int here, so a caller must not swap it with the
     * first.
     */
    constructor(marker: Int, caseIndex: Int, primary: Any?, secondary: Any?) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Builds branch 4 only: text goes to secondary and content to primary. This matches that
     * branch's casts to String and to a two-argument function. marker is not read.
     */
    constructor(text: String, content: (Any?, Any?) -> Any?, marker: Int) {
        this.caseIndex = 4
        this.secondary = text
        this.primary = content
    }

    /**
     * Dispatches on caseIndex. The parameter names fit every branch but 19, which reads composer
     * as an Int and changed as the object to act on.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Both are read on every call, even by branches that use neither. emptyValue is compared
        // by identity with stored values in branches 8, 13, 16, 17 and 18 to decide whether a
        // callback must be built.
        val modifierCompanion = k1.q_2.a
        val emptyValue: j1_2 = y0.p_2.a
        when (caseIndex) {
            0 -> {
                val palette = primary as ColorPalette
                val stat = secondary as String
                val cComposer = composer as y0.s_2
                val cChanged = changed as Int
                // The first argument is bit 0 of changed, and the second is whether the low two
                // bits differ from 2. For example, changed 2 gives 0 and false, changed 3 gives 1
                // and true, and changed 0 gives 0 and true. When W returns false, only Z runs. The
                // same test opens branches 1, 3, 7, 8 and 11 to 18, always after the casts.
                if (cComposer.W(cChanged and 1, (cChanged and 3) != 2)) {
                    // Box node wrapping the text
                    val measurePolicy = d0.q_2.d(k1.e_2.f, false)
                    // These three values are taken before j0 and written into the node after it.
                    // The order j0, then k or t0, then the four writes, the content, and finally
                    // q(true) recurs in branches 11, 15 and 18.
                    val keyHash = y0.b0_2.j(cComposer)
                    val localMap: k2_2 = cComposer.l()
                    val materialized = x9.f0_2.N(modifierCompanion, cComposer)
                    val factory = k2.k_2.b
                    // A null a ends the branch: y0.b0_2.m() is called and a NullPointerException
                    // is thrown before j0, so no node is started.
                    if (cComposer.a == null) {
                        y0.b0_2.m()
                        throw NullPointerException()
                    }
                    cComposer.j0()
                    // S chooses between k(factory) and t0(). Either way, the same four y0.b0_2.q
                    // writes follow.
                    if (cComposer.S) {
                        cComposer.k(factory)
                    } else {
                        cComposer.t0()
                    }
                    y0.b0_2.q(measurePolicy, k2.k_2.f, cComposer)
                    y0.b0_2.q(localMap, k2.k_2.e, cComposer)
                    val setKeyHash = k2.k_2.g
                    // The key hash is written only when S is set or when the value R() returns
                    // differs from keyHash. An unchanged hash therefore skips t.p0_2.s.
                    if (cComposer.S || cComposer.R() != keyHash) {
                        t.p0_2.s(keyHash, cComposer, keyHash, setKeyHash)
                    }
                    y0.b0_2.q(materialized, k2.k_2.d, cComposer)
                    // The style is field h of the value read under e7_2.a and the color is
                    // palette.accent(). stat is drawn with weight z2.k0_2.i.
                    val style = (cComposer.j(e7_2.a) as d7_2).h
                    val textColor = palette.accent()
                    x6_2.b(stat, null, textColor, 0L, z2.k0_2.i, 0L, null, 0L, 0, false, 0, 0, style, cComposer, 196608, 0, 65498)
                    // Pairs with the j0 above and comes after the text call, which places the text
                    // between them.
                    cComposer.q(true)
                } else {
                    cComposer.Z()
                }
            }

            1 -> {
                val scope = secondary as z5_2
                val palette = primary as ColorPalette
                val cComposer = composer as y0.s_2
                val cChanged = changed as Int
                if (cComposer.W(cChanged and 1, (cChanged and 3) != 2)) {
                    // The fourth float passed to a_2.p is Spacing.extraLarge plus 12, so an
                    // extraLarge of 24 gives 36. The content is a ThemedContentLambda of kind 7
                    // holding palette, wrapped by g1.d_2.e under a fixed integer key.
                    l1.t_2.i(
                        scope,
                        androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0.0f, 0.0f, 0.0f, Spacing.extraLarge + 12, 7),
                        g1.d_2.e(-897748533, ThemedContentLambda(7, palette), cComposer), cComposer, 390, 0
                    )
                } else {
                    cComposer.Z()
                }
            }

            2 -> {
                val modifier = primary as k1.t_2
                val title = secondary as g1.c_2
                val cComposer = composer as y0.q_2
                // changed is cast to Int, so a non-Int throws, but its value is not forwarded.
                // Branches 2, 4, 5, 6, 9 and 10 and the else branch each pass a fixed result of
                // y0.b0_2.t instead and run no W test.
                changed as Int
                x9.f0_2.a(modifier, title, cComposer, y0.b0_2.t(49))
            }

            3 -> {
                val imageVector = primary as v0.f1_2
                val composable = secondary as (Any?, Any?) -> Any?
                val cComposer = composer as y0.s_2
                val cChanged = changed as Int
                if (cComposer.W(cChanged and 1, (cChanged and 3) != 2)) {
                    // imageVector and composable are passed through with
                    // ComposableLambdas.labelContent between them. The second argument is always
                    // null here.
                    r2_2.a(imageVector, null, ComposableLambdas.labelContent, composable, cComposer, 384)
                } else {
                    cComposer.Z()
                }
            }

            4 -> {
                val body = secondary as String
                val header = primary as (Any?, Any?) -> Any?
                val cComposer = composer as y0.q_2
                changed as Int
                // header is the function handed to the text-taking constructor as content, and
                // body is its text.
                ComposeUtilsKt.TitledContent(body, header, cComposer, y0.b0_2.t(49))
            }

            5 -> {
                val entries = primary as List<*>
                val currentSelections = secondary as Collection<*>
                val cComposer = composer as y0.q_2
                changed as Int
                // entries and currentSelections reach SelectionList unchanged. currentSelections
                // only needs to be a Collection, not a List.
                SelectionList(entries, currentSelections, cComposer, y0.b0_2.t(1))
            }

            6 -> {
                val entity = primary as h1.c_2
                val palette = secondary as g1.c_2
                val cComposer = composer as y0.q_2
                changed as Int
                b2_2.g(entity, palette, cComposer, y0.b0_2.t(1))
            }

            7 -> {
                val message = secondary as String
                // version is read before the W test, so a primary that is not an AppVersionDto
                // throws even when W returns false.
                val version = (primary as AppVersionDto).latestVersionName
                val cComposer = composer as y0.s_2
                val cChanged = changed as Int
                if (cComposer.W(cChanged and 1, (cChanged and 3) != 2)) {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(message)
                    // A blank version, spaces only included, leaves message alone. Otherwise two
                    // line breaks, a label and the version follow, so message M with version V
                    // renders as M, a blank line, then the label and V.
                    if (!version.isBlank()) {
                        stringBuilder.append("\n\nВерсия: ")
                        stringBuilder.append(version)
                    }
                    x6_2.b(
                        stringBuilder.toString(),
                        null,
                        0L,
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
                        cComposer,
                        0,
                        0,
                        131070
                    )
                } else {
                    cComposer.Z()
                }
            }

            8 -> {
                val back = primary as h5.u_2
                val rowType = secondary as h5.j0_2
                val cComposer = composer as y0.s_2
                val cChanged = changed as Int
                if (cComposer.W(cChanged and 1, (cChanged and 3) != 2)) {
                    // If a() returns null, the ?. leaves charId null, and TemplateScreen gets null
                    // in place of a stored templateId.
                    val charId = back.h.a()?.getLong("templateId")
                    // Remembered callbacks are rebuilt only when the controller changed
                    val firstChanged = cComposer.h(rowType)
                    var firstAction = cComposer.R()
                    if (firstChanged || firstAction === emptyValue) {
                        firstAction = NavigateAction(rowType, 5)
                        cComposer.q0(firstAction)
                    }
                    val firstCallback = firstAction as () -> Unit
                    // h(rowType) is called again for the second stored callback instead of reusing
                    // firstChanged, so each R() read has its own check in the same order. Kinds 5
                    // and 6 are the two NavigateAction callbacks.
                    val secondChanged = cComposer.h(rowType)
                    var secondAction = cComposer.R()
                    if (secondChanged || secondAction === emptyValue) {
                        secondAction = NavigateAction(rowType, 6)
                        cComposer.q0(secondAction)
                    }
                    // TemplateScreen gets null, charId, the two stored callbacks, null, and the
                    // fixed value 6.
                    SavedStateScope.TemplateScreen(
                        null,
                        charId,
                        firstCallback,
                        secondAction as () -> Unit,
                        null,
                        cComposer,
                        6
                    )
                } else {
                    cComposer.Z()
                }
            }

            9 -> {
                val info = primary as h5.j0_2
                val modifier = secondary as k1.t_2
                val cComposer = composer as y0.q_2
                changed as Int
                // info and modifier are forwarded as they are, together with the fixed
                // y0.b0_2.t(49).
                RollModeMapping.Content(info, modifier, cComposer, y0.b0_2.t(49))
            }

            10 -> {
                val selectedIds = primary as List<*>
                val nav = secondary as f0.e0_2
                val cComposer = composer as y0.q_2
                changed as Int
                // selectedIds must be a List and nav an f0.e0_2; both are forwarded with the fixed
                // y0.b0_2.t(385).
                l1.t_2.k(selectedIds, nav, cComposer, y0.b0_2.t(385))
            }

            11 -> {
                val entity = primary as CharacterEntity
                val localSelected = secondary as x3_2
                val cComposer = composer as y0.s_2
                val cChanged = changed as Int
                if (cComposer.W(cChanged and 1, (cChanged and 3) != 2)) {
                    // Row with the character name and a mark when it is already selected
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                    // The row is filled to full width by d_2.d with 1.0f before a_2.m applies
                    // Spacing.large, with 14 as the last argument.
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(fullWidth, Spacing.large, 14)
                    val verticalAlignment = k1.e_2.l
                    val rowPolicy: m2_2 = d0.k2_2.a(d0.j.a, verticalAlignment, cComposer, 48)
                    val keyHash = y0.b0_2.j(cComposer)
                    val localMap: k2_2 = cComposer.l()
                    val materialized = x9.f0_2.N(rowModifier, cComposer)
                    val factory = k2.k_2.b
                    if (cComposer.a == null) {
                        y0.b0_2.m()
                        throw NullPointerException()
                    }
                    cComposer.j0()
                    if (cComposer.S) {
                        cComposer.k(factory)
                    } else {
                        cComposer.t0()
                    }
                    y0.b0_2.q(rowPolicy, k2.k_2.f, cComposer)
                    y0.b0_2.q(localMap, k2.k_2.e, cComposer)
                    val setKeyHash = k2.k_2.g
                    if (cComposer.S || cComposer.R() != keyHash) {
                        t.p0_2.s(keyHash, cComposer, keyHash, setKeyHash)
                    }
                    y0.b0_2.q(materialized, k2.k_2.d, cComposer)
                    val name = entity.name
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The name gets LayoutWeightElement(1.0f, true), a weight of 1 with fill set,
                    // so it takes the row width left after the mark.
                    x6_2.b(
                        name,
                        LayoutWeightElement(1.0f, true),
                        0L,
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
                        cComposer,
                        0,
                        0,
                        131068
                    )
                    // localSelected must hold a Set. The mark, tinted with the accent of the
                    // palette under LocalColorPalette, appears only when that set contains
                    // entity.id. Each branch of the if passes its own key to f0.
                    if ((localSelected.getValue() as Set<Any?>).contains(entity.id)) {
                        cComposer.f0(123639963)
                        p2_2.b(
                            s0.d_2.a(),
                            "Добавлено",
                            null,
                            (cComposer.j(ComposeUtilsKt.LocalColorPalette) as ColorPalette).accent(),
                            cComposer,
                            48,
                            4
                        )
                    } else {
                        cComposer.f0(-468372306)
                    }
                    // The order matters: q(false) pairs with the f0 of whichever branch ran, and
                    // q(true) pairs with the row's j0.
                    cComposer.q(false)
                    cComposer.q(true)
                } else {
                    cComposer.Z()
                }
            }

            12 -> {
                val vm = primary as CardFilterViewModel
                val expanded: x3_2 = secondary as s1_2
                val cComposer = composer as y0.s_2
                val cChanged = changed as Int
                if (cComposer.W(cChanged and 1, (cChanged and 3) != 2)) {
                    val icon = s0.j.a()
                    // Because || stops early, hasActiveFilters is not called while expanded holds
                    // true. The icon uses accent if either is true and textMuted only when both
                    // are false. The q(false) below pairs with the f0 of either branch.
                    val tint = if (expanded.getValue() as Boolean || vm.hasActiveFilters()) {
                        cComposer.f0(482384728)
                        (cComposer.j(ComposeUtilsKt.LocalColorPalette) as ColorPalette).accent()
                    } else {
                        cComposer.f0(482385694)
                        (cComposer.j(ComposeUtilsKt.LocalColorPalette) as ColorPalette).textMuted()
                    }
                    cComposer.q(false)
                    // The icon's label is fixed, and 48 and 4 are passed unchanged whatever the
                    // tint.
                    p2_2.b(icon, "Фильтры", null, tint, cComposer, 48, 4)
                } else {
                    cComposer.Z()
                }
            }

            13 -> {
                val scope = primary as Function1<*, *>
                val vm = secondary as CardFilterViewModel
                val cComposer = composer as y0.s_2
                val cChanged = changed as Int
                if (cComposer.W(cChanged and 1, (cChanged and 3) != 2)) {
                    // or does not short-circuit, so both f(scope) and h(vm) run on every pass and
                    // the calls on cComposer keep a fixed order. The callback is ActionLambda kind
                    // 5 holding scope and vm.
                    val inputsChanged = cComposer.f(scope) or cComposer.h(vm)
                    var onClick = cComposer.R()
                    if (inputsChanged || onClick === emptyValue) {
                        onClick = ActionLambda(scope, 5, vm)
                        cComposer.q0(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    val tint = (cComposer.j(ComposeUtilsKt.LocalColorPalette) as ColorPalette).accent()
                    // The button's tint is the accent of the palette under LocalColorPalette, and
                    // its content is FilterComposables.actionContent.
                    v0.k2_2.a(
                        onClickAction, null, null, tint, 0L, null, FilterComposables.actionContent, cComposer, 12582912, 118
                    )
                } else {
                    cComposer.Z()
                }
            }

            14 -> {
                val term = secondary as DiceTerm
                val modifier = primary as ColorPalette
                val cComposer = composer as y0.s_2
                val cChanged = changed as Int
                if (cComposer.W(cChanged and 1, (cChanged and 3) != 2)) {
                    val sb = StringBuilder()
                    // The text is count, a fixed letter, then sides, with no spaces: a term with
                    // count 2 and sides 20 begins with 2, the letter, then 20. A non-blank note is
                    // added after a separator; a blank one adds nothing.
                    sb.append("${term.count}\u043a${term.sides}")
                    val notes = term.note
                    if (!notes.isBlank()) {
                        sb.append(" \u00b7 ")
                        sb.append(notes)
                    }
                    val text = sb.toString()
                    val padding = androidx.compose.foundation.layout.a_2.m(modifierCompanion, Spacing.medium, Spacing.small)
                    // The style is field n of the value under e7_2.a. The color comes from
                    // textPrimary of modifier, which holds the ColorPalette here.
                    val style = (cComposer.j(e7_2.a) as d7_2).n
                    x6_2.b(
                        text,
                        padding,
                        modifier.textPrimary(),
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        cComposer,
                        48,
                        0,
                        65528
                    )
                } else {
                    cComposer.Z()
                }
            }

            15 -> {
                val pref = secondary as RollMode
                val recent = primary as ColorPalette
                val cComposer = composer as y0.s_2
                val cChanged = changed as Int
                val shouldCompose = cComposer.W(cChanged and 1, (cChanged and 3) != 2)
                // applier is read before the W test but checked only when W returns true. A null
                // value throws before the column node starts.
                val applier = cComposer.a
                if (shouldCompose) {
                    // Column holding a header row, the roll details and the roll time
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), Spacing.medium
                    )
                    val verticalArrangement = d0.j.c
                    val columnPolicy = d0.z_2.a(verticalArrangement, k1.e_2.n, cComposer, 0)
                    val columnKeyHash = y0.b0_2.j(cComposer)
                    val columnLocals: k2_2 = cComposer.l()
                    val columnMaterialized = x9.f0_2.N(columnModifier, cComposer)
                    val factory = k2.k_2.b
                    if (applier == null) {
                        y0.b0_2.m()
                        throw NullPointerException()
                    }
                    cComposer.j0()
                    if (cComposer.S) {
                        cComposer.k(factory)
                    } else {
                        cComposer.t0()
                    }
                    // The four setters and factory are kept in locals and reused by the nested row
                    // below, which does not check applier a second time.
                    val setMeasurePolicy = k2.k_2.f
                    y0.b0_2.q(columnPolicy, setMeasurePolicy, cComposer)
                    val setLocals = k2.k_2.e
                    y0.b0_2.q(columnLocals, setLocals, cComposer)
                    val setKeyHash = k2.k_2.g
                    if (cComposer.S || cComposer.R() != columnKeyHash) {
                        t.p0_2.s(columnKeyHash, cComposer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = k2.k_2.d
                    y0.b0_2.q(columnMaterialized, setModifier, cComposer)

                    // Header row with the label and the total
                    val rowModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                    val rowPolicy: m2_2 = d0.k2_2.a(d0.j.a, k1.e_2.k, cComposer, 0)
                    val rowKeyHash = y0.b0_2.j(cComposer)
                    val rowLocals: k2_2 = cComposer.l()
                    val rowMaterialized = x9.f0_2.N(rowModifier, cComposer)
                    // This j0 nests inside the column's. The q(true) after the total closes the
                    // row, and the last q(true) closes the column, so the detail and time texts
                    // sit in the column below the row.
                    cComposer.j0()
                    if (cComposer.S) {
                        cComposer.k(factory)
                    } else {
                        cComposer.t0()
                    }
                    y0.b0_2.q(rowPolicy, setMeasurePolicy, cComposer)
                    y0.b0_2.q(rowLocals, setLocals, cComposer)
                    if (cComposer.S || cComposer.R() != rowKeyHash) {
                        t.p0_2.s(rowKeyHash, cComposer, rowKeyHash, setKeyHash)
                    }
                    y0.b0_2.q(rowMaterialized, setModifier, cComposer)
                    // The label carries LayoutWeightElement(1.0f, true) and weight z2.k0_2.i. The
                    // total drawn after it therefore takes only its own width at the row's end.
                    val label = pref.label
                    val fontWeight = z2.k0_2.i
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    x6_2.b(
                        label,
                        LayoutWeightElement(1.0f, true),
                        0L,
                        0L,
                        fontWeight,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        cComposer,
                        196608,
                        0,
                        131036
                    )
                    // total is shown through toString() in the accent color, using style field g
                    // of the value read from e7_2.a. The same local is read again later for the
                    // date style.
                    val total = pref.total.toString()
                    val typographyLocal: y3_2 = e7_2.a
                    val totalStyle = (cComposer.j(typographyLocal) as d7_2).g
                    x6_2.b(
                        total,
                        null,
                        recent.accent(),
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        totalStyle,
                        cComposer,
                        0,
                        0,
                        65530
                    )
                    cComposer.q(true)
                    // ADVANTAGE and DISADVANTAGE each get their own label. Any other mode falls to
                    // the third label.
                    val modeLabel = when (pref.mode) {
                        AdvantageMode.ADVANTAGE -> "\u041f\u0440\u0435\u0438\u043c\u0443\u0449\u0435\u0441\u0442\u0432\u043e"
                        AdvantageMode.DISADVANTAGE -> "\u041f\u043e\u043c\u0435\u0445\u0430"
                        else -> "\u041e\u0431\u044b\u0447\u043d\u044b\u0439 \u0431\u0440\u043e\u0441\u043e\u043a"
                    }
                    // dice is joined with a comma and a space, then a separator and the mode label
                    // follow. Dice A and B give A, B and then the label; an empty dice list leaves
                    // only the separator and the label.
                    x6_2.b(
                        "${(pref.dice as Iterable<*>).joinToString(", ")} \u00b7 $modeLabel",
                        null,
                        recent.textSecondary(),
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
                        cComposer,
                        0,
                        0,
                        131066
                    )
                    // timestamp is read as milliseconds since the epoch and shown as day.month, a
                    // separator, then hours:minutes in 24-hour form, using the default locale. A
                    // new SimpleDateFormat is built on each pass.
                    val rolledAt = SimpleDateFormat("dd.MM \u00b7 HH:mm", Locale.getDefault()).format(Date(pref.timestamp))
                    val dateStyle = (cComposer.j(typographyLocal) as d7_2).o
                    x6_2.b(
                        rolledAt,
                        null,
                        recent.textMuted(),
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        dateStyle,
                        cComposer,
                        0,
                        0,
                        65530
                    )
                    // Pairs with the column's j0 at the start of this branch, after all three
                    // texts.
                    cComposer.q(true)
                } else {
                    cComposer.Z()
                }
            }

            16 -> {
                val activeRoll = primary as RollState
                val expanded = secondary as s1_2
                val cComposer = composer as y0.s_2
                val cChanged = changed as Int
                if (cComposer.W(cChanged and 1, (cChanged and 3) != 2)) {
                    // The callback is ActionLambda kind 6 holding activeRoll and expanded. Only
                    // h(activeRoll) is checked, so a different expanded with the same activeRoll
                    // keeps the stored callback.
                    val rollChanged = cComposer.h(activeRoll)
                    var onClick = cComposer.R()
                    if (rollChanged || onClick === emptyValue) {
                        onClick = ActionLambda(activeRoll, 6, expanded)
                        cComposer.q0(onClick)
                    }
                    // Besides onClick, the only non-default value is the content
                    // RollComposables.buttonContent.
                    l1.t_2.j(
                        onClick as () -> Unit, null, false, null, null, null, RollComposables.buttonContent, cComposer, 805306368, 510
                    )
                } else {
                    cComposer.Z()
                }
            }

            17 -> {
                val timerKey = primary as TimerSession
                val autoStopped = secondary as s1_2
                val cComposer = composer as y0.s_2
                val cChanged = changed as Int
                if (cComposer.W(cChanged and 1, (cChanged and 3) != 2)) {
                    // The callback is ActionLambda kind 8 holding timerKey and autoStopped. Only
                    // h(timerKey) is checked, so a new autoStopped with the same timerKey keeps
                    // the stored callback.
                    val timerChanged = cComposer.h(timerKey)
                    var onClick = cComposer.R()
                    if (timerChanged || onClick === emptyValue) {
                        onClick = ActionLambda(timerKey, 8, autoStopped)
                        cComposer.q0(onClick)
                    }
                    l1.t_2.j(
                        onClick as () -> Unit, null, false, null, null, null, TimerComposables.buttonContent, cComposer, 805306368, 510
                    )
                } else {
                    cComposer.Z()
                }
            }

            18 -> {
                val sessionManager = primary as z1.a_2
                val glFactory = secondary as ProfileViewModel
                val cComposer = composer as y0.s_2
                val cChanged = changed as Int
                if (cComposer.W(cChanged and 1, (cChanged and 3) != 2)) {
                    // Row with two menu entries
                    val verticalAlignment = k1.e_2.l
                    val rowPolicy: m2_2 = d0.k2_2.a(d0.j.a, verticalAlignment, cComposer, 48)
                    val keyHash = y0.b0_2.j(cComposer)
                    val localMap: k2_2 = cComposer.l()
                    val materialized = x9.f0_2.N(modifierCompanion, cComposer)
                    val factory = k2.k_2.b
                    if (cComposer.a == null) {
                        y0.b0_2.m()
                        throw NullPointerException()
                    }
                    cComposer.j0()
                    if (cComposer.S) {
                        cComposer.k(factory)
                    } else {
                        cComposer.t0()
                    }
                    y0.b0_2.q(rowPolicy, k2.k_2.f, cComposer)
                    y0.b0_2.q(localMap, k2.k_2.e, cComposer)
                    val setKeyHash = k2.k_2.g
                    if (cComposer.S || cComposer.R() != keyHash) {
                        t.p0_2.s(keyHash, cComposer, keyHash, setKeyHash)
                    }
                    y0.b0_2.q(materialized, k2.k_2.d, cComposer)
                    // or makes both h calls run on each pass. The first entry's callback is
                    // ActionLambda kind 10 with sessionManager and glFactory. Its content is a
                    // ComposeLambdaDispatcher of kind 12 holding glFactory, wrapped by g1.d_2.e
                    // under a fixed key.
                    val inputsChanged = cComposer.h(sessionManager) or cComposer.h(glFactory)
                    var firstAction = cComposer.R()
                    if (inputsChanged || firstAction === emptyValue) {
                        firstAction = ActionLambda(sessionManager, 10, glFactory)
                        cComposer.q0(firstAction)
                    }
                    l1.q_2.g(
                        firstAction as () -> Unit, null, false, null,
                        g1.d_2.e(-2107008673, ComposeLambdaDispatcher(glFactory, 12), cComposer), cComposer, 196608, 30
                    )
                    // The second entry depends on glFactory alone, so a new sessionManager with
                    // the same glFactory keeps this ProfileUpdateAction of kind 1.
                    val profileChanged = cComposer.h(glFactory)
                    var secondAction = cComposer.R()
                    if (profileChanged || secondAction === emptyValue) {
                        secondAction = ProfileUpdateAction(glFactory, 1)
                        cComposer.q0(secondAction)
                    }
                    val secondCallback = secondAction as () -> Unit
                    l1.q_2.g(secondCallback, null, false, null, ProfileComposables.menuItemContent, cComposer, 196608, 30)
                    // Pairs with the row's j0, which places both menu entries inside the row.
                    cComposer.q(true)
                } else {
                    cComposer.Z()
                }
            }

            19 -> {
                val sessionManager = primary as g1.j
                val glFactory = secondary as k3_2
                // Here composer carries an Int and changed the object to act on. The casts run
                // before the type checks, so a non-Int first argument throws even when nothing
                // below would run.
                val initialValue = composer as Int
                val cProduced = changed
                // The runtime type of changed decides the action. A y0.l_2 goes to
                // sessionManager.f.c. A y0.a3_2 whose field a is an e3_2 is left alone, and any
                // other y0.a3_2 passes through y0.v_2.g and then sessionManager.e. A q2_2 passes
                // through y0.v_2.g and then its own d(). Any other value, null included, does
                // nothing.
                if (cProduced is y0.l_2) {
                    sessionManager.f.c(cProduced)
                } else if (cProduced is y0.a3_2) {
                    if (cProduced.a !is e3_2) {
                        y0.v_2.g(glFactory, initialValue, cProduced)
                        sessionManager.e(cProduced)
                    }
                } else if (cProduced is q2_2) {
                    y0.v_2.g(glFactory, initialValue, cProduced)
                    cProduced.d()
                }
            }

            else -> {
                // Reached for every caseIndex outside 0 to 19. info must be a CharacterInfo and
                // secondary a no-argument function, which CharacterDetails receives as its
                // callback.
                val info = primary as CharacterInfo
                val modifier = secondary as () -> Unit
                val cComposer = composer as y0.q_2
                changed as Int
                CharacterScreens.CharacterDetails(info, modifier, cComposer, y0.b0_2.t(49))
            }
        }
        // The when is a statement, so no branch's value leaks out; callers always get Unit.
        return Unit
    }
}
