/*
 * Builds a filter screen as one composable lambda: a full-size column with page tabs, then a
 * surface panel holding a search row and a row of active-filter chips, then a pager. The page
 * index comes from viewModel.currentPage, bounded to the item list, and feeds the pager state,
 * several effects and the tabs; tab clicks reach the pager through scope. Filter selections held
 * by viewModel become chips, each with its own removal action, and are also joined into one string
 * key that the apply-filters effect is handed together with the dataLoaded value. Each callback
 * and effect object is rebuilt only when its change checks report true or nothing is stored yet;
 * otherwise the object read back from composer.R() is used.
 */
package app.pointer

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.ZIndexElement
import border.outlineBorder
import chips.ChipContent
import common.InitialValueLambda
import components.PageTabs
import components.StateLambda
import ui.column.m2_2
import header.ToggleButtonContent
import pager.ListLambda
import pager.PagerKeyLambda
import pager.PagerScrollLambda
import search.StateToggleLambda
import theme.AppColors
import theme.Dimens
import theme.LocalAppColors
import v0.o6_2
import w.p2_2
import app.runtime.j1_2
import app.runtime.k2_2
import app.runtime.s1_2
import app.runtime.x3_2
import app.runtime.y3_2

/**
 * Holds every input the screen needs as constructor values and is invoked with a composer and a
 * change mask. PageContent gets viewModel, onFilterChange, tags, listState, isHidden, scrollState,
 * haptics, sheetState, timestamp, errorMessage, isSearchActive, state and scope; items, selection,
 * isExpanded and searchQuery are read only in the tabs and header built here.
 */
class FilterPanelContent2(
    val viewModel: FilterViewModel,
    val items: List<*>,
    val scope: x9.c0_2,
    val tags: List<String>,
    val isHidden: Boolean,
    val selection: s1_2,
    val onFilterChange: l9.a_2,
    val isExpanded: Boolean,
    val searchQuery: s1_2,
    val listState: x3_2,
    val scrollState: x3_2,
    val haptics: z1.a_2,
    val sheetState: x3_2,
    val timestamp: Long?,
    val errorMessage: s1_2,
    val isSearchActive: s1_2,
    val state: s1_2
) :
    l9.p_2 {
    /**
     * Returns x8.n0_2.a from both branches; when composer.W reports false, only composer.Z() is
     * called and no layout below is emitted.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = (composerArg as y0.q_2) as y0.s_2
        val changed = changedArg as Int
        // Only the low two bits matter here: for changed = 2, 2 and 3 = 2, so hasChanges is false
        // and forceBit is 0; for changed = 3, hasChanges is true and forceBit is 1; for changed =
        // 0, hasChanges is true and forceBit is 0.
        val hasChanges = (changed and 3) != 2
        val forceBit = changed and 1
        val shouldRun = composer.W(forceBit, hasChanges)
        // applier is read once and checked before each of the five layout blocks below (outer
        // column, panel, header row, box, chip row); if it is null, y0.b0_2.m() is called and
        // invoke ends with NullPointerException.
        val applier: y0.d_2? = composer.a
        if (shouldRun) {
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
            val topArrangement: d0.d_2 = d0.j.c
            val startAlignment: k1.j.a_2 = k1.e_2.n
            // topArrangement and startAlignment are reused for the panel column further down, so
            // changing them here changes both columns.
            val columnPolicy: d0.b0_2 = d0.z_2.a(topArrangement, startAlignment, composer, 0)
            val columnKeyHash = y0.b0_2.j(composer)
            val columnLocals: k2_2 = composer.l()
            val columnModifier: k1.t_2 = x9.f0_2.N(fillMaxSize, composer)
            val nodeFactory: k2.j = k2.k_2.b
            if (applier == null) {
                y0.b0_2.m()
                throw NullPointerException()
            }
            // Every layout block below repeats this sequence: composer.j0(), then composer.k with
            // the node factory when composer.S is true or composer.t0() otherwise, then the
            // measure policy, local map, key hash and modifier in that order.
            composer.j0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.t0()
            }
            val setMeasurePolicy: k2.i_2 = k2.k_2.f
            y0.b0_2.q(columnPolicy, setMeasurePolicy, composer)
            val setLocalMap: k2.i_2 = k2.k_2.e
            y0.b0_2.q(columnLocals, setLocalMap, composer)
            val setKeyHash: k2.i_2 = k2.k_2.g
            // Unlike the other three properties, which always go through y0.b0_2.q, the key hash
            // is written only when composer.S is true or the value read back differs from
            // columnKeyHash.
            if (composer.S || composer.R() != columnKeyHash) {
                t.p0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier: k2.i_2 = k2.k_2.d
            y0.b0_2.q(columnModifier, setModifier, composer)

            // Keep the pager page inside the bounds of the item list.
            val currentPage = viewModel.currentPage.f()
            val initialPage = r9.m_2.c(currentPage, 0, items.size - 1)
            // initialPage feeds the sync effect, the pager state and the scroll effect, so all
            // three see the same bounded page; `or` rather than `||` makes both change checks run
            // on every pass.
            val pageInputsChanged = composer.h(viewModel) or composer.d(initialPage)
            var syncEffect = composer.R()
            val empty: j1_2 = y0.p_2.a
            // SyncPageEffect is rebuilt when viewModel or initialPage report a change or nothing
            // is stored yet, then handed to y0.t0_2.c together with initialPage and items.size.
            if (pageInputsChanged || syncEffect === empty) {
                syncEffect = SyncPageEffect(viewModel, initialPage, null)
                composer.q0(syncEffect)
            }
            y0.t0_2.c(initialPage, items.size, syncEffect as l9.p_2, composer)
            var pageCount = composer.R()
            if (pageCount === empty) {
                pageCount = ListLambda(items, 2)
                composer.q0(pageCount)
            }
            // pagerState is built from initialPage and pageCount; its j() value is read twice, as
            // pagerPage for the effect just below and as selectedTab for the tabs.
            val pagerState: h0.d_2 = h0.r0_2.b(initialPage, pageCount as l9.a_2, composer, 384, 2)
            val pagerPage = pagerState.j()
            val pagerInputsChanged = composer.h(viewModel) or composer.f(pagerState)
            var pagerEffect = composer.R()
            // pagerEffect pairs viewModel with pagerState and is handed over with pagerPage, while
            // scrollEffect below pairs pagerState with initialPage and is handed over with
            // initialPage.
            if (pagerInputsChanged || pagerEffect === empty) {
                pagerEffect = n0.h_2(viewModel, pagerState, null, 9)
                composer.q0(pagerEffect)
            }
            y0.t0_2.d(pagerPage, pagerEffect as l9.p_2, composer)
            val scrollInputsChanged = composer.f(pagerState) or composer.d(initialPage)
            var scrollEffect = composer.R()
            if (scrollInputsChanged || scrollEffect === empty) {
                scrollEffect = h0.l0_2(pagerState, initialPage, null, 3)
                composer.q0(scrollEffect)
            }
            y0.t0_2.d(initialPage, scrollEffect as l9.p_2, composer)
            val selectedTab = pagerState.j()
            val tabInputsChanged = composer.h(scope) or composer.f(pagerState)
            var onTabSelected = composer.R()
            // Tab clicks go through PagerScrollLambda, which holds pagerState and scope; it is
            // rebuilt when either of them reports a change.
            if (tabInputsChanged || onTabSelected === empty) {
                onTabSelected = PagerScrollLambda(1, pagerState, scope)
                composer.q0(onTabSelected)
            }
            PageTabs(items, selectedTab, onTabSelected as l9.l_2, null, composer, 6)
            val tabSpacing = Dimens.tabSpacing
            val modifier: k1.q_2 = k1.q_2.a
            d0.c_2.b(androidx.compose.foundation.layout.d_2.f(modifier, tabSpacing), composer)
            // ZIndexElement(1.0f) lifts the panel above siblings left at the default z index of 0,
            // and the surface colour from LocalAppColors is passed with r1.f1_2.a into the panel
            // modifier.
            val panelBase: k1.t_2 = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f).then(ZIndexElement(1.0f))
            val colorsLocal: y3_2 = LocalAppColors
            val panelModifier: k1.t_2 = androidx.compose.foundation.a_2.b(
                panelBase,
                (composer.j(colorsLocal) as AppColors).surface,
                r1.f1_2.a
            )
            val panelPolicy: d0.b0_2 = d0.z_2.a(topArrangement, startAlignment, composer, 0)
            val panelKeyHash = y0.b0_2.j(composer)
            val panelLocals: k2_2 = composer.l()
            val panelMaterialized: k1.t_2 = x9.f0_2.N(panelModifier, composer)
            if (applier == null) {
                y0.b0_2.m()
                throw NullPointerException()
            }
            composer.j0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.t0()
            }
            y0.b0_2.q(panelPolicy, setMeasurePolicy, composer)
            y0.b0_2.q(panelLocals, setLocalMap, composer)
            if (composer.S || composer.R() != panelKeyHash) {
                t.p0_2.s(panelKeyHash, composer, panelKeyHash, setKeyHash)
            }
            y0.b0_2.q(panelMaterialized, setModifier, composer)

            // Header row: the base modifier is wrapped with a spec built from 220 and gets
            // Dimens.horizontalPadding; its children are spaced by Dimens.itemSpacing.
            val headerModifier: k1.t_2 = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.animation.i_2.a(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    w.l_2.d(220, 0, null, 6),
                    2
                ),
                Dimens.horizontalPadding,
                0.0f,
                2
            )
            val centerVertically: k1.j.b_2 = k1.e_2.l
            val headerPolicy: m2_2 = d0.k2_2.a(d0.j.g(Dimens.itemSpacing), centerVertically, composer, 54)
            val headerKeyHash = y0.b0_2.j(composer)
            val headerLocals: k2_2 = composer.l()
            val headerMaterialized: k1.t_2 = x9.f0_2.N(headerModifier, composer)
            if (applier == null) {
                y0.b0_2.m()
                throw NullPointerException()
            }
            composer.j0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.t0()
            }
            y0.b0_2.q(headerPolicy, setMeasurePolicy, composer)
            y0.b0_2.q(headerLocals, setLocalMap, composer)
            if (composer.S || composer.R() != headerKeyHash) {
                t.p0_2.s(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            y0.b0_2.q(headerMaterialized, setModifier, composer)

            val query = viewModel.query
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1.0f, capped at Float.MAX_VALUE by the inline check, with fill set to true,
            // so the query field takes the row width left over once the fixed 40-sized buttons are
            // measured.
            val fieldWeight = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
            val queryInputsChanged = composer.h(viewModel)
            var onQueryChange = composer.R()
            // onQueryChange is rebuilt only when viewModel reports a change, while selectionUpdate
            // wraps selection and is built only when nothing is stored yet.
            if (queryInputsChanged || onQueryChange === empty) {
                onQueryChange = ViewModelStringAction(viewModel, 9)
                composer.q0(onQueryChange)
            }
            var selectionUpdate = composer.R()
            if (selectionUpdate === empty) {
                selectionUpdate = StateLambda(8, selection)
                composer.q0(selectionUpdate)
            }
            l1.t_2.h(query, onQueryChange as l9.l_2, fieldWeight, null, selectionUpdate as l9.l_2, composer, 24576, 8)

            val hidden = isHidden
            val enterTween: p2_2 = w.l_2.d(220, 0, null, 6)
            val endAlignment: k1.j.a_2 = k1.e_2.p
            // The first argument is !hidden, so ToggleButtonContent, built from isExpanded and
            // onFilterChange, is tied to isHidden being false; enter is built from 220 and 160
            // specs and exit from 220 and 120 specs, both at endAlignment.
            androidx.compose.animation.h_2.d(
                !hidden,
                null,
                androidx.compose.animation.j.a(enterTween, endAlignment, 12)
                    .b(androidx.compose.animation.j.d(w.l_2.d(160, 0, null, 6), 2)),
                androidx.compose.animation.j.f(w.l_2.d(220, 0, null, 6), endAlignment, 12)
                    .b(androidx.compose.animation.j.e(w.l_2.d(120, 0, null, 6), 2)),
                null,
                g1.d_2.e(-885370153, ToggleButtonContent(isExpanded, onFilterChange), composer),
                composer,
                1600518
            )
            val firstButtonInputsChanged = composer.h(viewModel)
            var firstButtonClick = composer.R()
            if (firstButtonInputsChanged || firstButtonClick === empty) {
                firstButtonClick = ViewModelAction(viewModel, 0)
                composer.q0(firstButtonClick)
            }
            val iconButtonSize = 40f
            // First icon button, fixed at 40, runs ViewModelAction(viewModel, 0) on click and
            // draws ViewModelContent(viewModel, 0); the search button and badge below use indices
            // 1 and 2 of the same content class.
            l1.q_2.g(
                firstButtonClick as l9.a_2,
                androidx.compose.foundation.layout.d_2.l(modifier, iconButtonSize),
                false,
                null,
                g1.d_2.e(118158322, ViewModelContent(viewModel, 0), composer),
                composer,
                196656,
                28
            )

            // Box aligned by k1.e_2.b that holds the search button and, while filters are active,
            // the badge placed over it.
            val boxPolicy: i2.k0_2 = d0.q_2.d(k1.e_2.b, false)
            val boxKeyHash = y0.b0_2.j(composer)
            val boxLocals: k2_2 = composer.l()
            val boxMaterialized: k1.t_2 = x9.f0_2.N(modifier, composer)
            if (applier == null) {
                y0.b0_2.m()
                throw NullPointerException()
            }
            composer.j0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.t0()
            }
            y0.b0_2.q(boxPolicy, setMeasurePolicy, composer)
            y0.b0_2.q(boxLocals, setLocalMap, composer)
            if (composer.S || composer.R() != boxKeyHash) {
                t.p0_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            y0.b0_2.q(boxMaterialized, setModifier, composer)
            val searchState = searchQuery
            val searchStateChanged = composer.f(searchState)
            var onSearchClick = composer.R()
            if (searchStateChanged || onSearchClick === empty) {
                // onSearchClick wraps searchQuery rather than viewModel, so only a change to that
                // state object rebuilds it.
                onSearchClick = StateToggleLambda(21, searchState)
                composer.q0(onSearchClick)
            }
            l1.q_2.g(
                onSearchClick as l9.a_2,
                androidx.compose.foundation.layout.d_2.l(modifier, iconButtonSize),
                false,
                null,
                g1.d_2.e(1204514924, ViewModelContent(viewModel, 1), composer),
                composer,
                196656,
                28
            )
            // The badge is drawn only while activeFilterCount is above zero, aligned to topEnd of
            // the box at size 18 in the accent colour; each branch passes its own key to
            // composer.f0 and both reach the composer.q(false) below.
            if (viewModel.activeFilterCount > 0) {
                composer.f0(-1172685623)
                val badgeColor = (composer.j(colorsLocal) as AppColors).accent
                val badgeContentColor = r1.y_2.d
                val badgeShape: k0.e_2 = k0.f_2.a
                val topEnd: k1.j = k1.e_2.d
                o6_2.a(
                    androidx.compose.foundation.layout.d_2.l(
                        androidx.compose.foundation.layout.b_2.a.align(modifier, topEnd),
                        18f
                    ),
                    badgeShape,
                    badgeColor,
                    badgeContentColor,
                    0.0f,
                    0.0f,
                    null,
                    g1.d_2.e(1545754483, ViewModelContent(viewModel, 2), composer),
                    composer,
                    12585984,
                    112
                )
            } else {
                composer.f0(-1187491719)
            }
            composer.q(false)
            composer.q(true)
            composer.q(true)

            // One removable chip per active filter selection.
            val chipBuilder: z8.b_2 = y8.x_2.b()
            // actionTypes codes 1, 2 and 3 pair with ViewModelAction indices 1, 3 and 4, while
            // index 2 goes to the favourites chip and 5 to the levels chip; keep these pairings in
            // step with ViewModelAction when adding a chip.
            if (viewModel.actionTypes.contains(1)) {
                chipBuilder.add(FilterChipItem("\u0414\u0435\u0439\u0441\u0442\u0432\u0438\u0435", ViewModelAction(viewModel, 1)))
            }
            if (viewModel.actionTypes.contains(2)) {
                chipBuilder.add(FilterChipItem("\u0411\u043e\u043d\u0443\u0441", ViewModelAction(viewModel, 3)))
            }
            if (viewModel.actionTypes.contains(3)) {
                chipBuilder.add(FilterChipItem("\u0420\u0435\u0430\u043a\u0446\u0438\u044f", ViewModelAction(viewModel, 4)))
            }
            if (!viewModel.levels.isEmpty()) {
                // All levels are joined with ", " into one label after the escaped prefix, so
                // several levels share one chip and one clear action.
                val levelsText = y8.i0_2.K(y8.i0_2.X(y8.i0_2.e0(viewModel.levels)), ", ", null, null, null, 62)
                chipBuilder.add(FilterChipItem("\u0423\u0440\u043e\u0432\u043d\u0438: " + levelsText, ViewModelAction(viewModel, 5)))
            }
            // Each value in a collection gets its own chip with RemoveFilterAction carrying that
            // value and a collection code: damageTypes 0, conditions 1, classes 2, schools 3,
            // sources 4, components 5, durations 6, ranges 7.
            for (value in viewModel.classes) {
                chipBuilder.add(FilterChipItem(value, RemoveFilterAction(viewModel, value, 2)))
            }
            for (value in viewModel.schools) {
                chipBuilder.add(FilterChipItem(value, RemoveFilterAction(viewModel, value, 3)))
            }
            for (value in viewModel.sources) {
                chipBuilder.add(FilterChipItem(value, RemoveFilterAction(viewModel, value, 4)))
            }
            for (value in viewModel.components) {
                chipBuilder.add(FilterChipItem(value, RemoveFilterAction(viewModel, value, 5)))
            }
            for (value in viewModel.durations) {
                chipBuilder.add(FilterChipItem(value, RemoveFilterAction(viewModel, value, 6)))
            }
            for (value in viewModel.ranges) {
                chipBuilder.add(FilterChipItem(value, RemoveFilterAction(viewModel, value, 7)))
            }
            for (value in viewModel.damageTypes) {
                chipBuilder.add(FilterChipItem(value, RemoveFilterAction(viewModel, value, 0)))
            }
            for (value in viewModel.conditions) {
                chipBuilder.add(FilterChipItem(value, RemoveFilterAction(viewModel, value, 1)))
            }
            if (viewModel.favoritesOnly) {
                chipBuilder.add(FilterChipItem("\u0418\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435", ViewModelAction(viewModel, 2)))
            }
            // Whether chips is empty decides between the chip row and a single element sized by
            // Dimens.itemSpacing, so the panel keeps a gap even with no filters.
            val chips: z8.b_2 = y8.x_2.a(chipBuilder)
            if (!chips.isEmpty()) {
                composer.f0(-1311400088)
                // Chip row: padded by horizontalPadding and itemSpacing, with children spaced 6
                // apart and aligned by k1.e_2.k.
                val chipRowModifier: k1.t_2 = androidx.compose.foundation.layout.a_2.m(
                    x.j1_2.b(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                        x.j1_2.a(composer),
                        false
                    ),
                    Dimens.horizontalPadding,
                    Dimens.itemSpacing
                )
                val chipRowPolicy: m2_2 = d0.k2_2.a(d0.j.g(6f), k1.e_2.k, composer, 6)
                val chipRowKeyHash = y0.b0_2.j(composer)
                val chipRowLocals: k2_2 = composer.l()
                val chipRowMaterialized: k1.t_2 = x9.f0_2.N(chipRowModifier, composer)
                val chipRowFactory: k2.j = k2.k_2.b
                if (applier == null) {
                    y0.b0_2.m()
                    throw NullPointerException()
                }
                composer.j0()
                if (composer.S) {
                    composer.k(chipRowFactory)
                } else {
                    composer.t0()
                }
                y0.b0_2.q(chipRowPolicy, k2.k_2.f, composer)
                y0.b0_2.q(chipRowLocals, k2.k_2.e, composer)
                val chipRowSetKeyHash: k2.i_2 = k2.k_2.g
                if (composer.S || composer.R() != chipRowKeyHash) {
                    t.p0_2.s(chipRowKeyHash, composer, chipRowKeyHash, chipRowSetKeyHash)
                }
                y0.b0_2.q(chipRowMaterialized, k2.k_2.d, composer)
                composer.f0(-351015419)
                // Colours are read from LocalAppColors for every chip on every pass: the container
                // from accent with 0.12f, the content from accent itself; the click runs that
                // chip's own onClick.
                val chipIterator: ListIterator<*> = chips.listIterator(0)
                while (chipIterator.hasNext()) {
                    val chip = chipIterator.next() as FilterChipItem
                    val onChipClick: l9.a_2 = chip.onClick
                    val chipColorsLocal: y3_2 = LocalAppColors
                    val chipContainerColor = r1.y_2.b((composer.j(chipColorsLocal) as AppColors).accent, 0.12f)
                    val chipContentColor = (composer.j(chipColorsLocal) as AppColors).accent
                    o6_2.b(
                        onChipClick,
                        null,
                        false,
                        k0.f_2.a(Dimens.chipCornerRadius),
                        chipContainerColor,
                        chipContentColor,
                        0.0f,
                        0.0f,
                        null,
                        null,
                        g1.d_2.e(-1863295053, ChipContent(chip, 18), composer),
                        composer,
                        0,
                        966
                    )
                }
                composer.q(false)
                val resetInputsChanged = composer.h(viewModel)
                var resetReference = composer.R()
                if (resetInputsChanged || resetReference === empty) {
                    // Holds viewModel together with the name and JVM signature of
                    // resetFilterSelections, and is used below as the reset chip's click handler;
                    // it is rebuilt when viewModel reports a change.
                    resetReference = androidx.room.q_2(
                        0,
                        viewModel,
                        FilterViewModel::class.java,
                        "resetFilterSelections",
                        "resetFilterSelections()V",
                        0,
                        5
                    )
                    composer.q0(resetReference)
                }
                val resetFunction = resetReference as s9.g_2
                val transparent = r1.y_2.g
                val resetColorsLocal: y3_2 = LocalAppColors
                val resetTextColor = (composer.j(resetColorsLocal) as AppColors).textColor
                val resetBorder: x.s_2 = outlineBorder((composer.j(resetColorsLocal) as AppColors).outline, 1)
                val resetShape: k0.e_2 = k0.f_2.a(Dimens.chipCornerRadius)
                // The reset chip follows the filter chips in the same row, with a transparent
                // fill, textColor content, a 1-wide outline border and the same corner radius as
                // the filter chips.
                val onResetClick = resetFunction as l9.a_2
                o6_2.b(
                    onResetClick,
                    null,
                    false,
                    resetShape,
                    transparent,
                    resetTextColor,
                    0.0f,
                    0.0f,
                    resetBorder,
                    null,
                    FilterComposableSingletons.resetButtonContent,
                    composer,
                    24576,
                    710
                )
                composer.q(true)
                composer.q(false)
            } else {
                composer.f0(-1308955149)
                d0.c_2.b(androidx.compose.foundation.layout.d_2.f(modifier, Dimens.itemSpacing), composer)
                composer.q(false)
            }
            composer.q(true)

            // Key that changes whenever any filter selection changes.
            val actionTypes = viewModel.actionTypes
            val levels = viewModel.levels
            val keyQuery = viewModel.query
            val schools = viewModel.schools
            val classes = viewModel.classes
            val durations = viewModel.durations
            val ranges = viewModel.ranges
            val damageTypes = viewModel.damageTypes
            val conditions = viewModel.conditions
            val sources = viewModel.sources
            val components = viewModel.components
            val favoritesOnly = viewModel.favoritesOnly
            // `or` rather than `||` makes all twelve checks run on every pass; favoritesOnly goes
            // through composer.g, the other eleven through composer.f.
            val setsChanged = composer.f(actionTypes) or composer.f(levels) or composer.f(keyQuery) or
                composer.f(schools) or composer.f(classes) or composer.f(durations) or composer.f(ranges) or
                composer.f(damageTypes) or composer.f(conditions) or composer.f(sources) or composer.f(components)
            val keyInputsChanged = composer.g(favoritesOnly) or setsChanged
            var filterKeyValue = composer.R()
            if (keyInputsChanged || filterKeyValue === empty) {
                // Twelve parts in fixed order joined by "|": action types, levels, query, schools,
                // classes, durations, ranges, damage types, conditions, sources, components,
                // favoritesOnly. Flipping only favoritesOnly from false to true changes just the
                // last part from "false" to "true", which is enough to give a new key.
                filterKeyValue = y8.i0_2.K(y8.i0_2.X(viewModel.actionTypes), ",", null, null, null, 62) + "|" +
                    y8.i0_2.K(y8.i0_2.X(y8.i0_2.e0(viewModel.levels)), ",", null, null, null, 62) + "|" +
                    viewModel.query + "|" +
                    y8.i0_2.K(y8.i0_2.X(viewModel.schools), null, null, null, null, 63) + "|" +
                    y8.i0_2.K(y8.i0_2.X(viewModel.classes), null, null, null, null, 63) + "|" +
                    y8.i0_2.K(y8.i0_2.X(viewModel.durations), null, null, null, null, 63) + "|" +
                    y8.i0_2.K(y8.i0_2.X(viewModel.ranges), null, null, null, null, 63) + "|" +
                    y8.i0_2.K(y8.i0_2.X(viewModel.damageTypes), null, null, null, null, 63) + "|" +
                    y8.i0_2.K(y8.i0_2.X(viewModel.conditions), null, null, null, null, 63) + "|" +
                    y8.i0_2.K(y8.i0_2.X(viewModel.sources), null, null, null, null, 63) + "|" +
                    y8.i0_2.K(y8.i0_2.X(viewModel.components), null, null, null, null, 63) + "|" +
                    viewModel.favoritesOnly
                composer.q0(filterKeyValue)
            }
            val filterKey = filterKeyValue as String
            val noInputs = arrayOf<Any?>()
            var initialKey = composer.R()
            if (initialKey === empty) {
                initialKey = InitialValueLambda(17)
                composer.q0(initialKey)
            }
            // appliedKeyState comes from an empty input array and InitialValueLambda(17), which is
            // stored once; it is handed to ApplyFiltersEffect alongside filterKey.
            val appliedKeyState = h1.l_2.e(noInputs, initialKey as l9.a_2, composer, 48) as s1_2
            val loaded: Boolean = viewModel.dataLoaded.value
            val effectInputsChanged = composer.h(viewModel) or composer.f(appliedKeyState) or composer.f(filterKey)
            val filterTags = tags
            val applyInputsChanged = effectInputsChanged or composer.h(filterTags)
            var applyEffect = composer.R()
            if (applyInputsChanged || applyEffect === empty) {
                // ApplyFiltersEffect is rebuilt when viewModel, appliedKeyState, filterKey or tags
                // report a change, then handed to y0.t0_2.c together with the dataLoaded value and
                // filterKey.
                applyEffect = ApplyFiltersEffect(viewModel, filterKey, filterTags, appliedKeyState, null)
                composer.q0(applyEffect)
            }
            y0.t0_2.c(loaded, filterKey, applyEffect as l9.p_2, composer)
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            // The pager takes weight 1.0f with fill true, so it gets the height left in the outer
            // column; pageKey wraps PagerKeyLambda(8) and is built only when nothing is stored
            // yet.
            val pagerWeight = LayoutWeightElement(1.0f, true)
            var pageKey = composer.R()
            if (pageKey === empty) {
                pageKey = PagerKeyLambda(8)
                composer.q0(pageKey)
            }
            // The pager is driven by the same pagerState as the tabs, so a tab click and a swipe
            // move the same page; each page is drawn by PageContent with hidden standing in for
            // isHidden.
            x9.f0_2.e(
                pagerState,
                pagerWeight,
                null,
                null,
                0,
                0.0f,
                null,
                null,
                false,
                pageKey as l9.l_2,
                null,
                null,
                null,
                g1.d_2.e(
                    538973224,
                    PageContent(
                        viewModel,
                        onFilterChange,
                        filterTags,
                        listState,
                        hidden,
                        scrollState,
                        haptics,
                        sheetState,
                        timestamp,
                        errorMessage,
                        isSearchActive,
                        state,
                        scope
                    ),
                    composer
                ),
                composer,
                24576,
                24582,
                15340
            )
            composer.q(true)
        } else {
            // Reached only when composer.W returned false; nothing else is called in this branch.
            composer.Z()
        }
        return x8.n0_2.a
    }
}
