/*
 * Renders a spell editor form as one column by calling composer methods directly inside invoke,
 * and does nothing when the gate at the top says the body can be skipped. Every shown value is
 * read from SpellEditorState (name, type and action indices, level, range, formula, damage filter
 * types, duration, components, school, classes, description, imageUri). Every user action goes
 * through a handler object such as EditorValueSetter, OptionSelector, EditorAction,
 * SelectionDialogOpener, LauncherAction, StateToggle or ActionRunner; it is stored with q0 and
 * rebuilt only when its key checks report a change or R returns the sentinel. The level row and
 * the "Заклинание" section appear only while the type index is 0. The image area shows the picture
 * with remove and change buttons when imageUri is set, and a single pick button otherwise; the
 * form ends with an onRetry-driven button and the save button.
 */
package app.card.ui

import actions.LauncherAction
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.datastore.preferences.protobuf.b2_2
import buttons.SaveButtonContent
import coil.compose.SingletonAsyncImageKt
import app.ui.actions.ActionRunner
import common.ErrorText
import components.EditorComponents
import d0.z_2
import e2.s0_2
import input.TapHandler
import java.io.File
import picker.Pickers
import r1.f1_2
import t.p0_2
import theme.AppColors
import theme.Spacing
import toggles.StateToggle
import v0.d0_2
import v0.d7_2
import v0.e7_2
import v0.j4
import v0.q4_2
import v0.x6_2
import x9.f0_2
import y0.q_2
import y0.s1_2
import y0.s_2

/** The editor's option picker (FilterIndexSelector), button actions (FilterCleanupAction: 0 remove the image, 1 level
 * down, 2 level up) and field selection opener (FilterSectionUpdater), as this form names them. */
typealias OptionSelector = FilterIndexSelector
typealias EditorAction = FilterCleanupAction
typealias SelectionDialogOpener = FilterSectionUpdater

/**
 * Scrollable spell editor form, emitted directly against the composer.
 */
class CardScreenContent(
    @JvmField val navigation: p1.l_2,
    @JvmField val effects: l2.x2_2,
    @JvmField val state: SpellEditorState,
    @JvmField val haptics: z1.a_2,
    @JvmField val onBack: () -> Unit,
    @JvmField val typeOptions: List<String>,
    @JvmField val actionTypeOptions: List<String>,
    @JvmField val rangeOptions: List<String>,
    @JvmField val onSelect: s1_2,
    @JvmField val durationOptions: List<String>,
    @JvmField val schoolOptions: List<String>,
    @JvmField val classOptions: List<String>,
    @JvmField val raceOptions: List<String>,
    @JvmField val onRetry: s1_2,
    @JvmField val showDescription: Boolean,
) : (Any?, Any?) -> Any? {

    /**
     * Both arguments arrive untyped: the first must be an s_2 and the second an Int, otherwise the
     * casts below throw ClassCastException. Every path returns Unit. Calls on composerImpl must
     * stay in their present order, because each begin call (f0, j0) is matched by a later close
     * call (q, t, s).
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as q_2
        val changed = changedArg as Int
        // Only the low two bits of changed are tested. For example, changed = 2 gives 2 and 3 = 2,
        // so shouldRender is false; changed = 3 or changed = 0 gives true. Only the lowest bit is
        // passed on as skipFlag.
        val shouldRender = (changed and 3) != 2
        val skipFlag = changed and 1
        val composerImpl = composer as s_2
        // The Boolean returned by W decides the whole body. When it is false, control jumps to the
        // Z call at the end.
        val rendering = composerImpl.W(skipFlag, shouldRender)
        val applier = composerImpl.a
        if (rendering) {
            val fillMaxSize = d_2.c
            val screenPadding = Spacing.screenPadding
            // The screenPadding value and this padded modifier are the base for the column. The
            // same screenPadding value is reused later as the gap before the "Параметры",
            // "Заклинание" and description sections.
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(fillMaxSize, screenPadding, 0.0f, 2)
            val navigationRef = navigation
            val navigationChanged = composerImpl.h(navigationRef)
            val effectsRef = effects
            // The non-short-circuit `or` calls f(effectsRef) even when h(navigationRef) has
            // already returned true. This keeps both key checks running on every pass.
            val tapKeysChanged = navigationChanged or composerImpl.f(effectsRef)
            var tapHandler = composerImpl.R()
            val empty = y0.p_2.a
            // A new TapHandler is built only when navigation or effects changed, or when R
            // returned the sentinel. Otherwise the stored instance is reused and its identity
            // stays stable between passes.
            if (tapKeysChanged || tapHandler === empty) {
                tapHandler = TapHandler(navigationRef, 2, effectsRef)
                composerImpl.q0(tapHandler)
            }
            // The padded modifier gets a pointer handler keyed on Unit with tapHandler. The result
            // is then passed to x.j1_2.b together with a value derived from the composer and true.
            val scrollModifier = x.j1_2.b(
                s0_2.a(paddedModifier, Unit, tapHandler as PointerInputEventHandler),
                x.j1_2.a(composerImpl),
                true
            )
            val columnArrangement = d0.j.c
            val columnPolicy = z_2.a(columnArrangement, k1.e_2.n, composerImpl, 0)
            val columnKeyHash = y0.b0_2.j(composerImpl)
            val columnLocals = composerImpl.l()
            val columnModifier = f0_2.N(scrollModifier, composerImpl)
            val nodeFactory = k2.k_2.b
            // Emit the column layout node
            if (applier == null) {
                y0.b0_2.m()
                throw NullPointerException()
            }
            composerImpl.j0()
            // When S is true, a new node is made from nodeFactory. Otherwise t0 is called instead.
            // The same branch is repeated for the row, the level row and the image box below.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.t0()
            }
            val setMeasurePolicy = k2.k_2.f
            // The setters run in a fixed order for every node: measure policy, then locals, then
            // key hash, then modifier.
            y0.b0_2.q(columnPolicy, setMeasurePolicy, composerImpl)
            val setLocals = k2.k_2.e
            y0.b0_2.q(columnLocals, setLocals, composerImpl)
            val setKeyHash = k2.k_2.g
            // The key hash is written only when S is true or when the stored value differs from
            // columnKeyHash. This avoids rewriting an unchanged hash.
            if (composerImpl.S || composerImpl.R() != columnKeyHash) {
                p0_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = k2.k_2.d
            y0.b0_2.q(columnModifier, setModifier, composerImpl)
            val smallSpacing = Spacing.small
            val modifier = k1.q_2.a
            d0.c_2.b(d_2.f(modifier, smallSpacing), composerImpl)
            EditorComponents.sectionTitle("Основное", composerImpl, 6)
            val editorState = state
            val name = editorState.nameInput
            val components = editorState.components
            val nameError = editorState.nameError
            val typeIndex = editorState.typeIndex
            // hasNameError and nameErrorText both come from nameError.value. The field's error
            // flag and its supporting text therefore always agree.
            val hasNameError = nameError.value as String? != null
            val nameErrorText = nameError.value as String?
            val supportingText: g1.c_2?
            if (nameErrorText == null) {
                composerImpl.f0(-1056822607)
                composerImpl.q(false)
                supportingText = null
            } else {
                composerImpl.f0(-1056822606)
                supportingText = g1.d_2.e(2091895812, ErrorText(nameErrorText, 4), composerImpl)
                composerImpl.q(false)
            }
            val nameModifier = d_2.d(modifier, 1.0f)
            val corner = Spacing.corner
            val nameShape = k0.f_2.a(corner)
            val primaryColor = b2_2.u(composerImpl).a()
            val labelColor = b2_2.u(composerImpl).d()
            val accent = AppColors.accent
            // The name field's colour set passes AppColors.accent in the position where the
            // formula, components and description fields pass 0L.
            val nameColors = j4.c(
                b2_2.u(composerImpl).i(), b2_2.u(composerImpl).i(), primaryColor, labelColor, accent,
                composerImpl, 2147461116
            )
            val nameStateChanged = composerImpl.h(editorState)
            var onNameChange = composerImpl.R()
            // The setters are told apart by an integer code passed to EditorValueSetter: 4 for the
            // name here, and 5 to 0 elsewhere. Codes 0 through 6 are each used once in this form.
            if (nameStateChanged || onNameChange === empty) {
                onNameChange = EditorValueSetter(editorState, 4)
                composerImpl.q0(onNameChange)
            }
            val nameChangeHandler = onNameChange as (String) -> Unit
            // The name value, its setter and supportingText with hasNameError are passed in one
            // call. An error therefore shows inside the same input as the typed name.
            q4_2.a(
                name, nameChangeHandler, nameModifier, false, null, FilterComposables.lambdaN, null, null, supportingText,
                hasNameError, null, null, null, true, 0, 0, nameShape, nameColors, composerImpl,
                1573248, 12582912, 1953720
            )
            val mediumSpacing = Spacing.medium
            d0.c_2.b(d_2.f(modifier, mediumSpacing), composerImpl)
            val rowArrangement = d0.j.g(smallSpacing)
            val rowModifier = d_2.d(modifier, 1.0f)
            // The row puts smallSpacing between its children and lays out the two dropdowns that
            // follow.
            val rowPolicy = d0.k2_2.a(rowArrangement, k1.e_2.k, composerImpl, 6)
            val rowKeyHash = y0.b0_2.j(composerImpl)
            val rowLocals = composerImpl.l()
            val rowMaterialized = f0_2.N(rowModifier, composerImpl)
            // Emit the row holding both type dropdowns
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
            y0.b0_2.q(rowPolicy, setMeasurePolicy, composerImpl)
            y0.b0_2.q(rowLocals, setLocals, composerImpl)
            if (composerImpl.S || composerImpl.R() != rowKeyHash) {
                p0_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            y0.b0_2.q(rowMaterialized, setModifier, composerImpl)
            val typeIndexValue = typeIndex.f()
            val types = typeOptions
            // typeIndex.f() must be a valid index into typeOptions. For example, index 3 on a
            // three-item list throws IndexOutOfBoundsException. The same rule holds for
            // actionIndex and actionTypeOptions below.
            val selectedType = types[typeIndexValue]
            val typeStateChanged = composerImpl.h(editorState)
            var onTypeSelect = composerImpl.R()
            if (typeStateChanged || onTypeSelect === empty) {
                // OptionSelector gets the state, the list being chosen from and a code. Code 0 is
                // used for the type, and code 1 is used for the action type below.
                onTypeSelect = OptionSelector(editorState, types, 0)
                composerImpl.q0(onTypeSelect)
            }
            val typeSelectHandler = onTypeSelect as (String) -> Unit
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            // Each dropdown gets a LayoutWeightElement with weight 1.0 and fill true. With equal
            // weights, the two dropdowns share the row's width evenly.
            EditorComponents.optionDropdown(
                "Тип", selectedType, types, typeSelectHandler,
                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composerImpl, 390
            )
            val actionTypeIndexValue = editorState.actionIndex.f()
            val actionTypes = actionTypeOptions
            val selectedActionType = actionTypes[actionTypeIndexValue]
            val actionTypeStateChanged = composerImpl.h(editorState)
            var onActionTypeSelect = composerImpl.R()
            if (actionTypeStateChanged || onActionTypeSelect === empty) {
                onActionTypeSelect = OptionSelector(editorState, actionTypes, 1)
                composerImpl.q0(onActionTypeSelect)
            }
            val actionTypeSelectHandler = onActionTypeSelect as (String) -> Unit
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            EditorComponents.optionDropdown(
                "Тип действия", selectedActionType, actionTypes, actionTypeSelectHandler,
                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composerImpl, 390
            )
            // Closes the row opened above, after its two dropdowns.
            composerImpl.q(true)
            // The level row is emitted only while the type index is 0. Any other index takes the
            // else branch, which calls only f0.
            if (typeIndex.f() == 0) {
                composerImpl.f0(-1055000550)
                d0.c_2.b(d_2.f(modifier, mediumSpacing), composerImpl)
                val centerVertically = k1.e_2.l
                val levelRowModifier = d_2.d(modifier, 1.0f)
                val levelRowPolicy = d0.k2_2.a(d0.j.a, centerVertically, composerImpl, 48)
                val levelKeyHash = y0.b0_2.j(composerImpl)
                val levelLocals = composerImpl.l()
                val levelMaterialized = f0_2.N(levelRowModifier, composerImpl)
                // Emit the spell level row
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
                y0.b0_2.q(levelRowPolicy, setMeasurePolicy, composerImpl)
                y0.b0_2.q(levelLocals, setLocals, composerImpl)
                if (composerImpl.S || composerImpl.R() != levelKeyHash) {
                    p0_2.s(levelKeyHash, composerImpl, levelKeyHash, setKeyHash)
                }
                y0.b0_2.q(levelMaterialized, setModifier, composerImpl)
                // The label style is read as field n of the d7_2 value returned by j(e7_2.a).
                val levelLabelStyle = (composerImpl.j(e7_2.a) as d7_2).n
                x6_2.b(
                    "Уровень заклинания", null, b2_2.u(composerImpl).j(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    levelLabelStyle, composerImpl, 6, 0, 65530
                )
                d0.c_2.b(d_2.p(modifier, mediumSpacing), composerImpl)
                val decreaseStateChanged = composerImpl.h(editorState)
                var onDecrease = composerImpl.R()
                if (decreaseStateChanged || onDecrease === empty) {
                    // The buttons on both sides of the picker use the same 36f size. Each handler
                    // is rebuilt whenever h(editorState) reports a change.
                    onDecrease = EditorAction(editorState, 1)
                    composerImpl.q0(onDecrease)
                }
                val decreaseHandler = onDecrease as () -> Unit
                val stepButtonSize = 36f
                l1.q_2.g(
                    decreaseHandler, d_2.l(modifier, stepButtonSize), false, null, FilterComposables.lambdaO,
                    composerImpl, 196656, 28
                )
                val spellLevelValue = editorState.level.f()
                // The range is inclusive, so the picker is given ten values, from 0 to 9.
                val levelRange = 0..9
                val levelStateChanged = composerImpl.h(editorState)
                var onLevelChange = composerImpl.R()
                if (levelStateChanged || onLevelChange === empty) {
                    onLevelChange = EditorValueSetter(editorState, 5)
                    composerImpl.q0(onLevelChange)
                }
                // The picker shows the current level and writes a new value back through
                // EditorValueSetter code 5.
                Pickers.numberPicker(
                    spellLevelValue, levelRange, onLevelChange as (Int) -> Unit,
                    d_2.q(modifier, 28f, 0.0f, 2), composerImpl, 3072
                )
                val increaseStateChanged = composerImpl.h(editorState)
                var onIncrease = composerImpl.R()
                if (increaseStateChanged || onIncrease === empty) {
                    onIncrease = EditorAction(editorState, 2)
                    composerImpl.q0(onIncrease)
                }
                l1.q_2.g(
                    onIncrease as () -> Unit, d_2.l(modifier, stepButtonSize), false, null,
                    FilterComposables.lambdaP, composerImpl, 196656, 28
                )
                // Closes the level row. The q(false) that follows ends the group started by either
                // branch's f0.
                composerImpl.q(true)
            } else {
                composerImpl.f0(-1071293096)
            }
            composerImpl.q(false)
            d0.c_2.b(d_2.f(modifier, screenPadding), composerImpl)
            EditorComponents.sectionTitle("Параметры", composerImpl, 6)
            // A blank value such as "" or "  " shows as "Не выбрано". Any other text, for example
            // "30 футов", is shown unchanged.
            val rangeValue = editorState.range.value as String
            val rangeBlank = rangeValue.isBlank()
            val notSelected = "Не выбрано"
            val rangeText = if (rangeBlank) "Не выбрано" else rangeValue
            val rangeStateChanged = composerImpl.h(editorState)
            var openRange = composerImpl.R()
            val dialogState = onSelect
            if (rangeStateChanged || openRange === empty) {
                // Each selector field builds a SelectionDialogOpener from a list, the state,
                // onSelect and a code. The range uses code 3; codes 4, 0, 1 and 2 go to the later
                // fields, so each code appears once.
                openRange = SelectionDialogOpener(rangeOptions, editorState, dialogState, 3)
                composerImpl.q0(openRange)
            }
            val openRangeHandler = openRange as () -> Unit
            EditorComponents.selectorField(
                3078, "Дальность", rangeText, d_2.d(modifier, 1.0f), openRangeHandler, composerImpl
            )
            d0.c_2.b(d_2.f(modifier, mediumSpacing), composerImpl)
            val formula = editorState.formula
            val formulaModifier = d_2.d(modifier, 1.0f)
            val formulaShape = k0.f_2.a(corner)
            val formulaPrimary = b2_2.u(composerImpl).a()
            val formulaLabelColor = b2_2.u(composerImpl).d()
            val formulaColors = j4.c(
                b2_2.u(composerImpl).i(), b2_2.u(composerImpl).i(), formulaPrimary, formulaLabelColor, 0L,
                composerImpl, 2147477500
            )
            val formulaStateChanged = composerImpl.h(editorState)
            var onFormulaChange = composerImpl.R()
            if (formulaStateChanged || onFormulaChange === empty) {
                onFormulaChange = EditorValueSetter(editorState, 6)
                composerImpl.q0(onFormulaChange)
            }
            // The formula input gets two FilterComposables lambdas where the name input gets one
            // and a null. It is built with no error flag, because its error is shown separately
            // below.
            q4_2.a(
                formula, onFormulaChange as (String) -> Unit, formulaModifier, false, null, FilterComposables.lambdaQ,
                FilterComposables.lambdaR, null, null, false, null, null, null, true, 0, 0, formulaShape,
                formulaColors, composerImpl, 14156160, 12582912, 1965880
            )
            // A non-null damageError is shown as a separate text under the formula, drawn with a
            // fixed colour constant and style l. When damageError is null, only the f0 and
            // q(false) pair runs.
            val formulaErrorText = editorState.damageError.value as String?
            if (formulaErrorText == null) {
                composerImpl.f0(-1051964101)
                composerImpl.q(false)
            } else {
                composerImpl.f0(-1051964100)
                val errorStyle = (composerImpl.j(e7_2.a) as d7_2).l
                val warningColor = f1_2.d(4294948685L)
                x6_2.b(
                    formulaErrorText,
                    androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 6f, 0.0f, 0.0f, 13),
                    warningColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composerImpl, 432, 0, 65528
                )
                composerImpl.q(false)
            }
            d0.c_2.b(d_2.f(modifier, smallSpacing), composerImpl)
            // damageFilterTypes.value must be a non-null Set, or the cast throws. An empty set is
            // replaced by null so that the text below falls back to "Не выбрано".
            var damageTypes: Set<*>? = editorState.damageFilterTypes.value as Set<*>
            if (damageTypes!!.isEmpty()) {
                damageTypes = null
            }
            // For example, a set holding "огонь" and "холод" shows as "огонь, холод", in the set's
            // iteration order.
            val damageText = if (damageTypes != null) damageTypes.joinToString(", ") else "Не выбрано"
            val damageStateChanged = composerImpl.h(editorState)
            var openDamageTypes = composerImpl.R()
            if (damageStateChanged || openDamageTypes === empty) {
                openDamageTypes = SelectionDialogOpener(durationOptions, editorState, dialogState, 4)
                composerImpl.q0(openDamageTypes)
            }
            val openDamageTypesHandler = openDamageTypes as () -> Unit
            EditorComponents.selectorField(
                3078, "Тип урона", damageText, d_2.d(modifier, 1.0f), openDamageTypesHandler, composerImpl
            )
            d0.c_2.b(d_2.f(modifier, mediumSpacing), composerImpl)
            // Uses the same blank-to-"Не выбрано" rule as the range field.
            val durationValue = editorState.duration.value as String
            val durationText = if (durationValue.isBlank()) "Не выбрано" else durationValue
            val durationStateChanged = composerImpl.h(editorState)
            var openDuration = composerImpl.R()
            if (durationStateChanged || openDuration === empty) {
                openDuration = SelectionDialogOpener(schoolOptions, editorState, dialogState, 0)
                composerImpl.q0(openDuration)
            }
            val openDurationHandler = openDuration as () -> Unit
            EditorComponents.selectorField(
                3078, "Длительность", durationText, d_2.d(modifier, 1.0f), openDurationHandler, composerImpl
            )
            // This second check on the type index guards the whole "Заклинание" section. Its else
            // branch reuses the f0 constant from the level row's else branch.
            if (typeIndex.f() == 0) {
                composerImpl.f0(-1050164240)
                d0.c_2.b(d_2.f(modifier, screenPadding), composerImpl)
                EditorComponents.sectionTitle("Заклинание", composerImpl, 6)
                val componentsValue = components.value as String
                val componentsModifier = d_2.d(modifier, 1.0f)
                val componentsShape = k0.f_2.a(corner)
                val componentsPrimary = b2_2.u(composerImpl).a()
                val componentsLabelColor = b2_2.u(composerImpl).d()
                val componentsColors = j4.c(
                    b2_2.u(composerImpl).i(), b2_2.u(composerImpl).i(), componentsPrimary, componentsLabelColor, 0L,
                    composerImpl, 2147477500
                )
                val componentsStateChanged = composerImpl.h(editorState)
                var onComponentsChange = composerImpl.R()
                if (componentsStateChanged || onComponentsChange === empty) {
                    onComponentsChange = EditorValueSetter(editorState, 0)
                    composerImpl.q0(onComponentsChange)
                }
                // The free-text components input writes through EditorValueSetter code 0.
                q4_2.a(
                    componentsValue, onComponentsChange as (String) -> Unit, componentsModifier, false, null,
                    FilterComposables.lambdaS, FilterComposables.lambdaT, null, null, false, null, null, null,
                    true, 0, 0, componentsShape, componentsColors, composerImpl, 14156160, 12582912, 1965880
                )
                // The three chip labels are fixed. Which chips are selected is recomputed on each
                // pass by splitToSet from the same components text that the input above edits.
                // Chip toggles write through setter code 1.
                val componentOptions = listOf("В", "С", "М")
                val selectedComponents = EditorComponents.splitToSet(components.value as String)
                val chipsStateChanged = composerImpl.h(editorState)
                var onComponentToggle = composerImpl.R()
                if (chipsStateChanged || onComponentToggle === empty) {
                    onComponentToggle = EditorValueSetter(editorState, 1)
                    composerImpl.q0(onComponentToggle)
                }
                EditorComponents.componentChips(
                    componentOptions, selectedComponents, null, true, onComponentToggle as (String) -> Unit,
                    composerImpl, 3078
                )
                d0.c_2.b(d_2.f(modifier, mediumSpacing), composerImpl)
                val schoolValue = editorState.school.value as String
                val schoolText = if (schoolValue.isBlank()) "Не выбрано" else schoolValue
                val schoolStateChanged = composerImpl.h(editorState)
                var openSchool = composerImpl.R()
                if (schoolStateChanged || openSchool === empty) {
                    openSchool = SelectionDialogOpener(classOptions, editorState, dialogState, 1)
                    composerImpl.q0(openSchool)
                }
                val openSchoolHandler = openSchool as () -> Unit
                EditorComponents.selectorField(
                    3078, "Школа магии", schoolText, d_2.d(modifier, 1.0f), openSchoolHandler, composerImpl
                )
                d0.c_2.b(d_2.f(modifier, Spacing.blockGap()), composerImpl)
                // The classes text is split into a set in the same way. An empty result becomes
                // null, so notSelected is shown; otherwise the parts are joined with ", ".
                var classSet: Set<*>? = EditorComponents.splitToSet(editorState.classes.value as String)
                if (classSet!!.isEmpty()) {
                    classSet = null
                }
                val classesText = if (classSet != null) classSet.joinToString(", ") else notSelected
                val classesStateChanged = composerImpl.h(editorState)
                var openClasses = composerImpl.R()
                if (classesStateChanged || openClasses === empty) {
                    openClasses = SelectionDialogOpener(raceOptions, editorState, dialogState, 2)
                    composerImpl.q0(openClasses)
                }
                val openClassesHandler = openClasses as () -> Unit
                EditorComponents.selectorField(
                    3078, "Классы", classesText, d_2.e(modifier), openClassesHandler, composerImpl
                )
            } else {
                composerImpl.f0(-1071293096)
            }
            // Closes the group opened by the section's f0, in either branch.
            composerImpl.t()
            d0.c_2.b(d_2.f(modifier, Spacing.sectionGap()), composerImpl)
            EditorComponents.sectionTitle("Описание и изображение", composerImpl, 6)
            val descriptionValue = editorState.description.value as String
            val descriptionWidth = d_2.e(modifier)
            // The description modifier starts from descriptionWidth and passes 120f.
            val descriptionModifier = d_2.h(descriptionWidth, 120f, 0.0f, 2)
            val descriptionShape = k0.f_2.a(Spacing.mediumCorner())
            val descriptionPrimary = b2_2.u(composerImpl).a()
            val descriptionLabelColor = b2_2.u(composerImpl).d()
            val descriptionColors = j4.c(
                b2_2.u(composerImpl).i(), b2_2.u(composerImpl).i(), descriptionPrimary, descriptionLabelColor, 0L,
                composerImpl, 2147477500
            )
            val descriptionStateChanged = composerImpl.h(editorState)
            var onDescriptionChange = composerImpl.R()
            if (descriptionStateChanged || onDescriptionChange === empty) {
                // The description input writes through EditorValueSetter code 2. Compared with the
                // other inputs, its call passes false, 10 and a larger corner size.
                onDescriptionChange = EditorValueSetter(editorState, 2)
                composerImpl.q0(onDescriptionChange)
            }
            q4_2.a(
                descriptionValue, onDescriptionChange as (String) -> Unit, descriptionModifier, false, null,
                FilterComposables.lambdaU, null, null, null, false, null, null, null, false, 10, 0,
                descriptionShape, descriptionColors, composerImpl, 1573248, 100663296, 1834936
            )
            d0.c_2.b(d_2.f(modifier, Spacing.captionGap), composerImpl)
            val illustrationStyle = (composerImpl.j(e7_2.a) as d7_2).i
            x6_2.b(
                "Иллюстрация", null, b2_2.u(composerImpl).i(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                illustrationStyle, composerImpl, 6, 0, 65530
            )
            d0.c_2.b(d_2.f(modifier, Spacing.extraSmall()), composerImpl)
            // The result from the launcher built on this contract is passed to EditorValueSetter
            // code 3. The launcher is also the key for both image buttons below.
            val contract = g.b_2()
            val imageStateChanged = composerImpl.h(editorState)
            var onImagePicked = composerImpl.R()
            if (imageStateChanged || onImagePicked === empty) {
                onImagePicked = EditorValueSetter(editorState, 3)
                composerImpl.q0(onImagePicked)
            }
            val launcher = f0_2.Y(contract, onImagePicked as (Any?) -> Unit, composerImpl)
            // When imageUri is set, the image box is built with remove and change buttons. When it
            // is not, only a pick button is emitted.
            if (editorState.imageUri != null) {
                composerImpl.f0(-1045822256)
                val imageBoxModifier = androidx.compose.foundation.a_2.c(
                    l1.t_2.C(
                        androidx.compose.foundation.layout.a_2.e(d_2.e(modifier)),
                        k0.f_2.a(Spacing.largeCorner())
                    ),
                    b2_2.u(composerImpl).f()
                )
                val boxPolicy = d0.q_2.d(k1.e_2.b, false)
                val boxKeyHash = y0.b0_2.j(composerImpl)
                val boxLocals = composerImpl.A()
                val boxMaterialized = f0_2.N(imageBoxModifier, composerImpl)
                val boxFactory = k2.k_2.a()
                // Emit the box holding the selected image
                if (composerImpl.z() == null) {
                    y0.b0_2.m()
                    throw NullPointerException()
                }
                composerImpl.j0()
                if (composerImpl.E()) {
                    composerImpl.k(boxFactory)
                } else {
                    composerImpl.t0()
                }
                y0.b0_2.q(boxPolicy, k2.k_2.c(), composerImpl)
                y0.b0_2.q(boxLocals, k2.k_2.e(), composerImpl)
                val boxSetKeyHash = k2.k_2.b()
                if (composerImpl.E() || composerImpl.R() != boxKeyHash) {
                    p0_2.s(boxKeyHash, composerImpl, boxKeyHash, boxSetKeyHash)
                }
                y0.b0_2.q(boxMaterialized, k2.k_2.d(), composerImpl)
                // The non-null assertion relies on the imageUri check at the top of this branch.
                val imagePath = editorState.imageUri!!
                // Remote addresses load directly, anything else is a local file path
                val imageModel: Any =
                    if (!imagePath.startsWith("http://", false) && !imagePath.startsWith("https://", false)) {
                        File(imagePath)
                    } else {
                        imagePath
                    }
                val imageFill = d_2.c
                modifier.then(imageFill)
                // Coil's AsyncImage loads the model asynchronously and fills the box. Its content
                // description is "Иллюстрация".
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                    imageModel, "Иллюстрация", imageFill, null, null, null, i2.m_2.b, 0.0f, null, 0, false, null,
                    composerImpl, 1573296, 0, 4024
                )
                val removeStateChanged = composerImpl.h(editorState)
                var onRemoveImage = composerImpl.R()
                if (removeStateChanged || onRemoveImage === empty) {
                    // The remove button sits at the top-end corner of the box, inset by
                    // extraSmall. Its handler is EditorAction code 0.
                    onRemoveImage = EditorAction(editorState, 0)
                    composerImpl.q0(onRemoveImage)
                }
                val removeImageHandler = onRemoveImage as () -> Unit
                val topEnd = k1.e_2.d
                val alignedModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.b_2.a.align(modifier, topEnd),
                    Spacing.extraSmall()
                )
                val removeButtonModifier = d_2.l(alignedModifier, 32f)
                // The same 50 value is used for all four corners of the 32f remove button.
                val roundCorner = k0.d_2(50)
                l1.q_2.g(
                    removeImageHandler,
                    androidx.compose.foundation.a_2.c(
                        l1.t_2.C(removeButtonModifier, k0.e_2(roundCorner, roundCorner, roundCorner, roundCorner)),
                        r1.y_2.b(b2_2.u(composerImpl).b(), 0.7f)
                    ),
                    false, null, FilterComposables.lambdaV, composerImpl, 196608, 28
                )
                // Closes the image box. The change button that follows is placed below the box,
                // not inside it.
                composerImpl.s()
                d0.c_2.b(d_2.f(modifier, Spacing.extraSmall()), composerImpl)
                val launcherChanged = composerImpl.h(launcher)
                var onChangeImage = composerImpl.R()
                if (launcherChanged || onChangeImage === empty) {
                    // LauncherAction gets code 2 here and code 3 for the pick button in the else
                    // branch. Both handlers are keyed only on the launcher.
                    onChangeImage = LauncherAction(launcher, 2)
                    composerImpl.q0(onChangeImage)
                }
                val changeImageHandler = onChangeImage as () -> Unit
                val changeImageModifier = d_2.e(modifier)
                val changeImageShape = k0.f_2.a(Spacing.mediumCorner())
                l1.t_2.f(
                    changeImageHandler, changeImageModifier, false, changeImageShape,
                    d0_2.e(0L, b2_2.u(composerImpl).a(), composerImpl, 13), null, null,
                    FilterComposables.lambdaW, composerImpl, 805306416, 484
                )
                composerImpl.t()
            } else {
                composerImpl.f0(-1044074476)
                val launcherChanged = composerImpl.h(launcher)
                var onPickImage = composerImpl.R()
                if (launcherChanged || onPickImage === empty) {
                    onPickImage = LauncherAction(launcher, 3)
                    composerImpl.q0(onPickImage)
                }
                val pickImageHandler = onPickImage as () -> Unit
                val pickImageModifier = d_2.e(modifier)
                val pickImageShape = k0.f_2.a(Spacing.mediumCorner())
                l1.t_2.f(
                    pickImageHandler, pickImageModifier, false, pickImageShape,
                    d0_2.e(0L, b2_2.u(composerImpl).a(), composerImpl, 13), null, null,
                    FilterComposables.lambdaX, composerImpl, 805306416, 484
                )
                composerImpl.t()
            }
            d0.c_2.b(d_2.f(modifier, Spacing.blockGap()), composerImpl)
            // This handler has no key check. It is built once, when R returns the sentinel, and
            // keeps the onRetry it captured at that time.
            var onSecondaryClick = composerImpl.R()
            if (onSecondaryClick === empty) {
                onSecondaryClick = StateToggle(8, onRetry)
                composerImpl.q0(onSecondaryClick)
            }
            l1.t_2.f(
                onSecondaryClick as () -> Unit, d_2.e(modifier), false, k0.f_2.a(Spacing.largeCorner()), null,
                null, null, FilterComposables.lambdaY, composerImpl, 805306422, 500
            )
            d0.c_2.b(d_2.f(modifier, Spacing.extraSmall()), composerImpl)
            val hapticsRef = haptics
            // The save action captures the haptics, the state and onBack. A change to any of the
            // three rebuilds it, so saving never acts on old references.
            val saveKeysChanged = composerImpl.h(hapticsRef) or composerImpl.h(editorState)
            val back = onBack
            // The `or` does not short-circuit, so f(back) is called even when an earlier check
            // already returned true.
            val saveChanged = saveKeysChanged or composerImpl.f(back)
            var onSave = composerImpl.R()
            if (saveChanged || onSave === empty) {
                onSave = ActionRunner(hapticsRef, editorState, back, 12)
                composerImpl.q0(onSave)
            }
            // The save button's content is built from SaveButtonContent with showDescription, so
            // that flag only affects what the button shows.
            l1.t_2.b(
                onSave as () -> Unit, d_2.e(modifier), false, k0.f_2.a(Spacing.largeCorner()),
                d0_2.a(b2_2.u(composerImpl).a(), 0L, composerImpl, 14), null, null,
                androidx.compose.foundation.layout.a_2.b(1f, 0.0f, 16),
                g1.d_2.e(201792346, SaveButtonContent(showDescription, 2), composerImpl),
                composerImpl, 817889328, 356
            )
            // bottomGap is applied twice, so the end of the form gets twice that gap.
            val bottomGap = Spacing.bottomGap
            d0.c_2.b(d_2.f(modifier, bottomGap), composerImpl)
            d0.c_2.b(d_2.f(modifier, bottomGap), composerImpl)
            // Closes the column opened at the start of the body.
            composerImpl.s()
            return Unit
        }
        // Z runs only when W returned false, and nothing else is emitted on that path.
        composerImpl.Z()
        return Unit
    }
}
