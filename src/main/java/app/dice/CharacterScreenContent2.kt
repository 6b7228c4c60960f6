/*
 * Draws a character's screen as a single composable lambda: a header with portrait, name and
 * summary, a tab row tied to a horizontal pager, a search row, an optional active-filter count
 * row, an animated filter panel, the pager pages and a bottom overlay. invoke emits nested layout
 * nodes by hand in a fixed order; each node is opened with startReusableNode and closed with
 * end(true), and each conditional branch is wrapped in a startReplaceGroup/end(false) pair.
 * navController supplies the selected tab, the search query and the filter flags, and the
 * MutableState fields decide which parts are visible. Three LaunchedEffects keep
 * navController.selectedTab, the pager state and the tab row in step. Remembered handlers are read
 * back from the slot table in call order, so that order must not change between compositions.
 */
package app.dice

import actions.NavControllerAction
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.ZIndexElement
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.h_2
import androidx.datastore.preferences.protobuf.b2_2

import coil.compose.SingletonAsyncImageKt

import com.zaltetec.app.data.model.CharacterEntity

import components.ComponentsKt
import components.IconButtonKt
import feedback.FeedbackProvider
import font.FontWeight
import app.filter.CharacterSummary
import graphics.Brush
import graphics.Color
import graphics.RectangleShapeKt
import lambda.ComposableLambdaKt
import app.ui.actions.ComposeContentRenderer
import app.dice.CharacterScreenPanels as ComposeLambdaDispatcher
import lambdas.IconContent
import app.ui.actions.StateSetter
import layout.Arrangement
import layout.BoxKt
import layout.ColumnKt
import layout.ColumnScopeInstance
import layout.RowKt
import layout.RowScopeInstance
import layout.SpacerKt
import material.TextKt
import androidx.compose.material3.Typography
import material.TypographyKt
import androidx.compose.ui.layout.ContentScale
import motion.AnimationSpecKt
import motion.EasingKt
import node.ComposeUiNode
import nodes.ComposeNodes
import pager.PagerStateKt
import pager.ScrollToPageEffect
import runtime.ComposeRuntime
import runtime.Composer
import runtime.ComposerImpl
import runtime.EffectsKt
import runtime.MutableState
import runtime.State
import shape.RoundedCornerShapeKt
import shared.ComposeSupport
import kotlinx.coroutines.CoroutineScope
import sync.PageChangeEffect
import text.TextStyle
import theme.Spacing
import ui.Alignment
import ui.Modifier
import units.TextUnits
import app.ui.actions2.ActionLambda
import app.ui.actions2.RaceChips
import app.ui.actions2.TabLabels
import app.ui.actions2.TabRowKt

/**
 * Composable body held as a Function2 over (Composer, changed flags). It keeps 16 captured values;
 * all of them are used somewhere in invoke. onSelect, sheetOpen and the other states are read
 * during composition, so a change to any of them makes this content recompose.
 */
class CharacterScreenContent2(
    val navController: CardFilterViewModel,
    val items: List<*>,
    val onAction: CoroutineScope,
    val character: CharacterEntity,
    val onSelect: MutableState,
    val onPrimaryAction: List<*>,
    val onSecondaryAction: List<*>,
    val onRetry: Function1<*, *>,
    val selectedItems: List<*>,
    val state: State,
    val haptics: FeedbackProvider,
    val visible: MutableState,
    val expanded: MutableState,
    val sheetOpen: MutableState,
    val dialogOpen: MutableState,
    val menuOpen: MutableState
) : Function2<Any?, Any?, Any?> {

    /**
     * Returns Unit as the Function2 contract requires. o must be a Composer and o1 an Int of
     * changed flags; any other type fails with ClassCastException before anything is emitted.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        val intValue = o1 as Int
        // z is false only when the low two bits equal 2, meaning the caller reported no parameter
        // changes. For example, flags 2 give z = false and i1 = 0, so skipping is allowed, while
        // flags 3 give z = true.
        val z = (intValue and 3) != 2
        val i1 = intValue and 1
        val composerImpl = composer as ComposerImpl
        // shouldExecute combines the force bit i1 with z. When it is false, the whole body is
        // skipped and the previous output is reused.
        val z3 = composerImpl.shouldExecute(i1, z)
        val applier = composerImpl.applier
        if (z3) {
            // fill is reused as the modifier for both the root Box and the outer Column, so both
            // nodes get the same sizing.
            val fill: FillElement = SizeKt.c
            val alignment = Alignment.TopStart
            val boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false)
            val rootKey = ComposeRuntime.currentCompositeKeyHash(composerImpl)
            val rootLocals = composerImpl.currentCompositionLocalMap
            val rootModifier = ComposeSupport.materializeModifier(fill, composerImpl)
            val ctor = ComposeUiNode.Constructor
            // Every node emission below needs an applier. If there is none, invalidApplier is
            // reported and an NPE is thrown, so no half-built node is left open.
            if (applier == null) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            // Root Box node. It is closed by the final end(true) at the bottom of the inserting
            // branch.
            composerImpl.startReusableNode()
            // On first composition a node is created from ComposeUiNode.Constructor. On later
            // compositions the existing node is reused in place.
            if (composerImpl.inserting) {
                composerImpl.createNode(ctor)
            } else {
                composerImpl.useNode()
            }
            val setter1 = ComposeUiNode.SetMeasurePolicy
            ComposeRuntime.set(boxMeasure, setter1, composerImpl)
            val setter2 = ComposeUiNode.SetResolvedCompositionLocals
            ComposeRuntime.set(rootLocals, setter2, composerImpl)
            val setter3 = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insert or when the remembered hash differs. This
            // avoids an update when the node keeps its slot.
            if (composerImpl.inserting || composerImpl.rememberedValue() != rootKey) {
                ComposeNodes.applyCompositeKeyHash(rootKey, composerImpl, rootKey, setter3)
            }
            val setter4 = ComposeUiNode.SetModifier
            ComposeRuntime.set(rootModifier, setter4, composerImpl)
            // Despite the variable names, this is a column policy with Arrangement.Top and
            // Alignment.Start. The outer Column it describes is closed by the end(true) just after
            // HorizontalPager.
            val hStart = Arrangement.Top
            val vCenter = Alignment.Start
            // The trailing 0 is the changed-flags argument passed to columnMeasurePolicy.
            val rowMeasure = ColumnKt.columnMeasurePolicy(hStart, vCenter, composerImpl, 0)
            val rowKey = ComposeRuntime.currentCompositeKeyHash(composerImpl)
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowModifier = ComposeSupport.materializeModifier(fill, composerImpl)
            if (applier == null) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            // Outer Column node. It holds the header, the tab row, the content column and the
            // pager.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(ctor)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.set(rowMeasure, setter1, composerImpl)
            ComposeRuntime.set(rowLocals, setter2, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                ComposeNodes.applyCompositeKeyHash(rowKey, composerImpl, rowKey, setter3)
            }
            ComposeRuntime.set(rowModifier, setter4, composerImpl)
            // Header: gradient background with portrait, name and summary
            val baseModifier = Modifier
            val columnScopeMod = SizeKt.d(baseModifier, 1.0F)
            val leadColor = Color.b(b2_2.u(composerImpl).primary(), 0.5F)
            val tailColor = b2_2.u(composerImpl).background()
            val brushColors = listOf(leadColor, tailColor)
            // The gradient runs from the primary colour (passed through Color.b with 0.5F) to the
            // background colour, both read from the theme holder on every composition.
            val gradientMod = BackgroundKt.a(columnScopeMod, Brush.b(brushColors, 0.0F, 14))
            val padStart = Spacing.screenPadding
            val padTop = Spacing.itemSpacing
            // padStart and padTop are reused further down for the search row, the spacers and the
            // reset label, so changing them here changes that spacing too.
            val paddedMod = PaddingKt.m(gradientMod, padStart, padTop)
            val boxMeasure2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false)
            val colKey = ComposeRuntime.currentCompositeKeyHash(composerImpl)
            val colLocals = composerImpl.currentCompositionLocalMap
            val colModifier = ComposeSupport.materializeModifier(paddedMod, composerImpl)
            if (applier == null) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            // Header Box node wrapping the portrait row. It is closed by the third of the three
            // consecutive end(true) calls after the text column.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(ctor)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.set(boxMeasure2, setter1, composerImpl)
            ComposeRuntime.set(colLocals, setter2, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != colKey) {
                ComposeNodes.applyCompositeKeyHash(colKey, composerImpl, colKey, setter3)
            }
            ComposeRuntime.set(colModifier, setter4, composerImpl)
            val fillColumn = SizeKt.d(baseModifier, 1.0F)
            val startAlign = Alignment.CenterVertically
            val rowArrangement = Arrangement.Start
            // Row policy that centres children vertically. The final 48 is the changed-flags value
            // passed along with the two constants.
            val boxArr = RowKt.rowMeasurePolicy(rowArrangement, startAlign, composerImpl, 48)
            val portraitKey = ComposeRuntime.currentCompositeKeyHash(composerImpl)
            val portraitLocals = composerImpl.currentCompositionLocalMap
            val portraitModifier = ComposeSupport.materializeModifier(fillColumn, composerImpl)
            if (applier == null) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            // Header Row node holding the portrait box, a spacer and the text column.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(ctor)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.set(boxArr, setter1, composerImpl)
            ComposeRuntime.set(portraitLocals, setter2, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != portraitKey) {
                ComposeNodes.applyCompositeKeyHash(portraitKey, composerImpl, portraitKey, setter3)
            }
            ComposeRuntime.set(portraitModifier, setter4, composerImpl)
            // The portrait is sized from Spacing.avatarSize and clipped to a rounded shape using
            // Spacing.avatarCorner. The surface colour fills it behind the image or avatar.
            val portraitMod = ComponentsKt.clip(SizeKt.l(baseModifier, Spacing.avatarSize),
                    RoundedCornerShapeKt.RoundedCornerShape(Spacing.avatarCorner))
            val textBg = b2_2.u(composerImpl).surface()
            val photoSurface = RectangleShapeKt.RectangleShape
            val photoBg = BackgroundKt.b(portraitMod, textBg, photoSurface)
            val portraitMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.f, false)
            val pathSize = ComposeRuntime.currentCompositeKeyHash(composerImpl)
            val portraitBoxLocals = composerImpl.currentCompositionLocalMap
            val portraitBoxModifier = ComposeSupport.materializeModifier(photoBg, composerImpl)
            if (applier == null) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            // Portrait Box node. It is closed by the end(true) right after the photo/avatar
            // branch.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(ctor)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.set(portraitMeasure, setter1, composerImpl)
            ComposeRuntime.set(portraitBoxLocals, setter2, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != pathSize) {
                ComposeNodes.applyCompositeKeyHash(pathSize, composerImpl, pathSize, setter3)
            }
            ComposeRuntime.set(portraitBoxModifier, setter4, composerImpl)
            // Photo if present, otherwise an avatar for the race or, failing that, the class
            if (character.photoPath != null) {
                // Each branch gets its own replace-group key so the composer can tell the photo
                // branch from the avatar branch when photoPath switches between null and non-null.
                composerImpl.startReplaceGroup(1918810112)
                val photoPath = character.photoPath
                // Coil's AsyncImage loads photoPath as its model with a null content description.
                // It uses the shared fill modifier, so the image takes the portrait box size.
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(photoPath, null, fill, null, null, null, ContentScale.b, 0.0F, null, 0,
                        false, null, composerImpl, 1573296, 0, 4024)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(1919159079)
                val race = character.race
                // A null or blank race falls through to the className avatar. So a race of "   "
                // shows the class avatar, not the race avatar.
                if (race != null && !race.isBlank()) {
                    composerImpl.startReplaceGroup(1863025627)
                    val race1 = character.race
                    // Both avatar calls pass 54 and the same flags. Only the source text (race or
                    // className) and the receiving object differ.
                    RaceChips.Avatar(race1, null, 54, false, composerImpl, 384, 10)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(1863028454)
                    val className = character.className
                    TabLabels.Avatar(className, null, 54, false, composerImpl, 384, 10)
                    composerImpl.end(false)
                }
                // Closes the outer replace group of the non-photo branch after whichever inner
                // group ran.
                composerImpl.end(false)
            }
            composerImpl.end(true)
            SpacerKt.Spacer(SizeKt.p(baseModifier, padStart), composerImpl)
            val weightScope = RowScopeInstance
            // weight with fill = true gives the text column all the row width left after the
            // portrait and the spacer, so a long name wraps instead of pushing the portrait out.
            val weighted = weightScope.weight(baseModifier, 1.0F, true)
            val textRow = ColumnKt.columnMeasurePolicy(hStart, vCenter, composerImpl, 0)
            val textKey = ComposeRuntime.currentCompositeKeyHash(composerImpl)
            val textLocals = composerImpl.currentCompositionLocalMap
            val textModifier = ComposeSupport.materializeModifier(weighted, composerImpl)
            if (applier == null) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            // Text column node holding the name and the summary.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(ctor)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.set(textRow, setter1, composerImpl)
            ComposeRuntime.set(textLocals, setter2, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != textKey) {
                ComposeNodes.applyCompositeKeyHash(textKey, composerImpl, textKey, setter3)
            }
            ComposeRuntime.set(textModifier, setter4, composerImpl)
            val name = character.name
            val typoKey = TypographyKt.LocalTypography
            // Both text styles are read from LocalTypography through consume. This makes the
            // header recompose when the typography local changes.
            val nameStyle = (composerImpl.consume(typoKey) as Typography).f
            val fontWeight = FontWeight.i
            TextKt.Text(name, null, b2_2.u(composerImpl).textPrimary(), 0L, fontWeight, 0L, null, 0L, 0, false,
                    0, 0, nameStyle, composerImpl, 196608, 0, 65498)
            // The summary line is derived from the whole entity by CharacterSummary.describe
            // rather than from a single field.
            val summary = CharacterSummary.describe(character)
            val summaryStyle = (composerImpl.consume(typoKey) as Typography).k
            TextKt.Text(summary, null, b2_2.u(composerImpl).textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0,
                    0, summaryStyle, composerImpl, 0, 0, 65530)
            // Closes, in order, the text column, the header Row and the gradient Box. Removing one
            // would misalign every later node.
            composerImpl.end(true)
            composerImpl.end(true)
            composerImpl.end(true)
            SpacerKt.Spacer(SizeKt.f(baseModifier, Spacing.sectionGap), composerImpl)
            // Keep the selected tab and the pager in sync
            val navEntity = navController
            // Reading intValue here subscribes this composition to selectedTab, so a tab change
            // from elsewhere recomposes the pager wiring below.
            val pageCount = navEntity.selectedTab.intValue
            val itemList = items
            // Clamps the stored tab into the valid page range. For example, selectedTab 5 with 3
            // items gives page 2, and -1 gives 0. items must be non-empty: with size 0 the range
            // is 0..-1 and coerceIn throws.
            val pageIndex = pageCount.coerceIn(0, itemList.size - 1)
            val sizeBoxed = itemList.size
            // The effect body is rebuilt when the navController instance changes or the clamped
            // page changes. It is also built the first time, when the slot still holds
            // Composer.Empty.
            val changedPage = composerImpl.changedInstance(navEntity) or composerImpl.changed(pageIndex)
            var pageEffect = composerImpl.rememberedValue()
            val emptyValue = Composer.Empty
            if (changedPage || pageEffect === emptyValue) {
                pageEffect = SelectPageEffect(navEntity, pageIndex, null)
                composerImpl.updateRememberedValue(pageEffect)
            }
            // Restarts whenever the clamped page or the item count changes. The effect then
            // receives navController and pageIndex.
            EffectsKt.LaunchedEffect(pageIndex, sizeBoxed, pageEffect as Function2<*, *, *>, composerImpl)
            val itemsChanged = composerImpl.changed(itemList)
            var itemEffect = composerImpl.rememberedValue()
            // This lambda is remembered keyed on the items list, so a different list gets a new
            // instance.
            if (itemsChanged || itemEffect === emptyValue) {
                itemEffect = PageCountProvider(itemList, 1)
                composerImpl.updateRememberedValue(itemEffect)
            }
            // pageIndex is only the initial page here. Later moves are driven by the scroll effect
            // below.
            val pagerState = PagerStateKt.rememberPagerState(pageIndex, itemEffect as Function0<*>, composerImpl, 384, 2)
            // pagerSize is pagerState.j() read at this point. It serves only as the restart key of
            // the next LaunchedEffect.
            val pagerSize = pagerState.j()
            val pageChanged = composerImpl.changedInstance(navEntity) or composerImpl.changed(pagerState)
            var pageScroll = composerImpl.rememberedValue()
            if (pageChanged || pageScroll === emptyValue) {
                // PageChangeEffect is rebuilt for a new navController or pager state, and its
                // LaunchedEffect restarts whenever pagerState.j() changes.
                pageScroll = PageChangeEffect(navEntity, pagerState, null, 4)
                composerImpl.updateRememberedValue(pageScroll)
            }
            EffectsKt.LaunchedEffect(pagerSize, pageScroll as Function2<*, *, *>, composerImpl)
            val pageKeyChanged = composerImpl.changed(pagerState) or composerImpl.changed(pageIndex)
            var pageKeyEffect = composerImpl.rememberedValue()
            if (pageKeyChanged || pageKeyEffect === emptyValue) {
                // ScrollToPageEffect is keyed on the pager state and the clamped page. Its
                // LaunchedEffect restarts only when pageIndex changes, so the pager moves when the
                // selected tab moves.
                pageKeyEffect = ScrollToPageEffect(pagerState, pageIndex, null, 1)
                composerImpl.updateRememberedValue(pageKeyEffect)
            }
            EffectsKt.LaunchedEffect(pageIndex, pageKeyEffect as Function2<*, *, *>, composerImpl)
            // j() is read again after the effects are registered and passed to Tabs as its second
            // argument.
            val pageTotal = pagerState.j()
            val scopeRef = onAction
            val scopeChanged = composerImpl.changedInstance(scopeRef) or composerImpl.changed(pagerState)
            var scopeEffect = composerImpl.rememberedValue()
            if (scopeChanged || scopeEffect === emptyValue) {
                // The tab click handler captures the onAction coroutine scope and the pager state.
                // It is rebuilt when either the scope instance or the pager state changes.
                scopeEffect = TabClickHandler(0, pagerState, scopeRef)
                composerImpl.updateRememberedValue(scopeEffect)
            }
            // The trailing 6 is the changed-flags argument for Tabs.
            TabRowKt.Tabs(itemList, pageTotal, scopeEffect as Function1<*, *>, null, composerImpl, 6)
            SpacerKt.Spacer(SizeKt.f(baseModifier, padTop), composerImpl)
            // ZIndexElement(1.0F) draws this column above siblings left at the default z-index 0,
            // and the opaque background hides anything behind it.
            val zBoxMod = BackgroundKt.b(SizeKt.d(baseModifier, 1.0F).then(ZIndexElement(1.0F)),
                    b2_2.u(composerImpl).background(), photoSurface)
            val textRow2 = ColumnKt.columnMeasurePolicy(hStart, vCenter, composerImpl, 0)
            val rowKey2 = ComposeRuntime.currentCompositeKeyHash(composerImpl)
            val rowLocals2 = composerImpl.currentCompositionLocalMap
            val rowMod2 = ComposeSupport.materializeModifier(zBoxMod, composerImpl)
            if (applier == null) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            // Content column node holding the search row, the optional count row and the animated
            // panel. It is closed by the end(true) that comes just before HorizontalPager.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(ctor)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.set(textRow2, setter1, composerImpl)
            ComposeRuntime.set(rowLocals2, setter2, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey2) {
                ComposeNodes.applyCompositeKeyHash(rowKey2, composerImpl, rowKey2, setter3)
            }
            ComposeRuntime.set(rowMod2, setter4, composerImpl)
            // Search row: query field, action button and filter toggle
            val padRow = PaddingKt.n(SizeKt.d(baseModifier, 1.0F), padStart, 0.0F, 2)
            // Children of the search row are spaced by padTop and vertically centred.
            val tabsMod = RowKt.rowMeasurePolicy(Arrangement.spacedBy(padTop), startAlign, composerImpl, 54)
            val tabsKey = ComposeRuntime.currentCompositeKeyHash(composerImpl)
            val tabsLocals = composerImpl.currentCompositionLocalMap
            val tabsModifier = ComposeSupport.materializeModifier(padRow, composerImpl)
            if (applier == null) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            // Search row node. It is closed by the second of the two end(true) calls after the
            // filter dot.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(ctor)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.set(tabsMod, setter1, composerImpl)
            ComposeRuntime.set(tabsLocals, setter2, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != tabsKey) {
                ComposeNodes.applyCompositeKeyHash(tabsKey, composerImpl, tabsKey, setter3)
            }
            ComposeRuntime.set(tabsModifier, setter4, composerImpl)
            // searchQuery() is read on every composition, so the field always shows the current
            // query.
            val titleText = navEntity.searchQuery()
            val titleChanged = composerImpl.changedInstance(navEntity)
            var titleAction = composerImpl.rememberedValue()
            if (titleChanged || titleAction === emptyValue) {
                // The query-change handler depends only on the navController instance, so typing
                // does not recreate it.
                titleAction = SearchQueryHandler(navEntity, 0)
                composerImpl.updateRememberedValue(titleAction)
            }
            ComponentsKt.SearchField(titleText, titleAction as Function1<*, *>, weightScope.weight(baseModifier, 1.0F, true),
                    null, null, composerImpl, 0, 24)
            val nameChanged = composerImpl.changedInstance(navEntity)
            var nameAction = composerImpl.rememberedValue()
            if (nameChanged || nameAction === emptyValue) {
                // Action button handler bound to navController. Its icon content is remembered
                // under its own fixed key.
                nameAction = NavControllerAction(navEntity, 20)
                composerImpl.updateRememberedValue(nameAction)
            }
            val actionFn = nameAction as Function0<*>
            val actionGap = 36F
            // Both icon buttons use a square of side actionGap (36F).
            IconButtonKt.IconButton(actionFn, SizeKt.l(baseModifier, actionGap), false, null,
                    ComposableLambdaKt.rememberComposableLambda(1766432972, IconContent(navEntity, 8), composerImpl), composerImpl, 196656, 28)
            val boxMeasure3 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false)
            val boxKey3 = ComposeRuntime.currentCompositeKeyHash(composerImpl)
            val boxLocals3 = composerImpl.currentCompositionLocalMap
            val boxMod3 = ComposeSupport.materializeModifier(baseModifier, composerImpl)
            if (applier == null) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            // Box node wrapping the filter toggle button and the dot, so the dot can be aligned
            // over the button.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(ctor)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.set(boxMeasure3, setter1, composerImpl)
            ComposeRuntime.set(boxLocals3, setter2, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey3) {
                ComposeNodes.applyCompositeKeyHash(boxKey3, composerImpl, boxKey3, setter3)
            }
            ComposeRuntime.set(boxMod3, setter4, composerImpl)
            val selectScope = onSelect
            // changed(selectScope) compares the state object itself, not its value. The
            // StateSetter is therefore rebuilt only when a different MutableState is passed in.
            val selectChanged = composerImpl.changed(selectScope)
            var selectAction = composerImpl.rememberedValue()
            if (selectChanged || selectAction === emptyValue) {
                selectAction = StateSetter(16, selectScope)
                composerImpl.updateRememberedValue(selectAction)
            }
            val selectFn = selectAction as Function0<*>
            val selectMod = SizeKt.l(baseModifier, actionGap)
            // The toggle icon content receives both navController and onSelect.
            val selectContent = ComposableLambdaKt.rememberComposableLambda(-1000614254, ComposeContentRenderer(navEntity, 12, selectScope), composerImpl)
            val stateRef = selectScope
            IconButtonKt.IconButton(selectFn, selectMod, false, null, selectContent, composerImpl, 196656, 28)
            // onSelect must hold a Boolean, or this cast throws. true means the filter panel is
            // open.
            val booleanValue = stateRef.value as Boolean
            val columnLayout = BoxScopeInstance
            // Dot marking active filters while the filter panel is closed
            if (!booleanValue && navEntity.hasActiveFilters()) {
                composerImpl.startReplaceGroup(-806744111)
                // The dot is sized with 8F, clipped to CircleShape, filled with the accent colour
                // and aligned inside the BoxScope.
                BoxKt.Box(columnLayout.align(BackgroundKt.b(ComponentsKt.clip(SizeKt.l(baseModifier,
                        8F), RoundedCornerShapeKt.CircleShape), b2_2.u(composerImpl).accent(), photoSurface), Alignment.d), composerImpl, 0)
            } else {
                composerImpl.startReplaceGroup(-822199347)
            }
            // Closes whichever replace group was opened. The next two end(true) calls close the
            // toggle Box and then the search row.
            composerImpl.end(false)
            composerImpl.end(true)
            composerImpl.end(true)
            // The count row appears whenever filters are active, whether or not the panel is open.
            if (navEntity.hasActiveFilters()) {
                composerImpl.startReplaceGroup(110661156)
                val countMod = PaddingKt.n(SizeKt.d(baseModifier, 1.0F), padStart, 0.0F, 2)
                val countMeasure = RowKt.rowMeasurePolicy(rowArrangement, startAlign, composerImpl, 48)
                val countKey = ComposeRuntime.currentCompositeKeyHash(composerImpl)
                val countLocals = composerImpl.currentCompositionLocalMap
                val countModifier = ComposeSupport.materializeModifier(countMod, composerImpl)
                if (applier == null) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(ctor)
                } else {
                    composerImpl.useNode()
                }
                ComposeRuntime.set(countMeasure, setter1, composerImpl)
                ComposeRuntime.set(countLocals, setter2, composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != countKey) {
                    ComposeNodes.applyCompositeKeyHash(countKey, composerImpl, countKey, setter3)
                }
                ComposeRuntime.set(countModifier, setter4, composerImpl)
                // onPrimaryAction.size is passed to h_2.g together with a fixed prefix string, and
                // the result becomes the count text.
                val countText = h_2.g(onPrimaryAction.size,
                        "\u041d\u0430\u0439\u0434\u0435\u043d\u043e: ")
                val countStyle = TextStyle.a((composerImpl.consume(typoKey) as Typography).o, 0L, TextUnits.sp(10), null, null, 0L, null, 0, 0L, null, null,
                        16777213)
                TextKt.Text(countText, null, b2_2.u(composerImpl).textMuted(), 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, countStyle, composerImpl, 0, 0, 65530)
                // The weighted spacer pushes the reset label to the row's end.
                SpacerKt.Spacer(weightScope.weight(baseModifier, 1.0F, true), composerImpl)
                val countTypo = (composerImpl.consume(typoKey) as Typography).o
                val countColor = b2_2.u(composerImpl).accent()
                val clickPad = ComponentsKt.clip(baseModifier, RoundedCornerShapeKt.RoundedCornerShape(Spacing.chipCorner))
                // The reset handler captures navController and onSelect. It is rebuilt when the
                // navController instance or the state object changes.
                val clickChanged = composerImpl.changedInstance(navEntity) or composerImpl.changed(stateRef)
                var clickAction = composerImpl.rememberedValue()
                if (clickChanged || clickAction === emptyValue) {
                    clickAction = ActionLambda(navEntity, 4, stateRef)
                    composerImpl.updateRememberedValue(clickAction)
                }
                // Clipping before clickable confines the ripple to the chip-cornered shape.
                // Padding after clickable enlarges the visible label inside that shape.
                val clickModifier = ClickableKt.c(clickPad, false, null, clickAction as Function0<*>, 7)
                TextKt.Text("\u2715 \u0421\u0431\u0440\u043e\u0441\u0438\u0442\u044c",
                        PaddingKt.m(clickModifier, padTop, 2F), countColor, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, countTypo, composerImpl, 6, 0, 65528)
                // Closes the count Row node, then its replace group.
                composerImpl.end(true)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(94679447)
                composerImpl.end(false)
            }
            // Rereads onSelect so the panel below animates with the current open/closed flag.
            val booleanValue1 = stateRef.value as Boolean
            // Entering takes 250 ms for each of the two combined transitions, and exiting takes
            // 200 ms for each.
            val enterSpec = EnterExitTransitionKt.c(AnimationSpecKt.d(250, 0, null, 6), 14)
                    .plus(EnterExitTransitionKt.d(AnimationSpecKt.d(250, 0, null, 6), 2))
            val exitSpec = EnterExitTransitionKt.h(AnimationSpecKt.d(200, 0, null, 6), 14)
                    .plus(EnterExitTransitionKt.e(AnimationSpecKt.d(200, 0, null, 6), 2))
            // The panel content receives navController and onSecondaryAction.
            val sheetContent = ComposableLambdaKt.rememberComposableLambda(-854779485, ComposeLambdaDispatcher(navEntity, 4, onSecondaryAction), composerImpl)
            AnimatedVisibilityKt.b(ColumnScopeInstance, booleanValue1, null, enterSpec, exitSpec, null, sheetContent, composerImpl, 1600518)
            SpacerKt.Spacer(SizeKt.f(baseModifier, Spacing.bottomGap), composerImpl)
            // Closes the content column opened before the search row.
            composerImpl.end(true)
            val weightFill = ColumnScopeInstance.a(1.0F)
            var fillAction = composerImpl.rememberedValue()
            // No keys: the object is created on the first composition and reused afterwards.
            if (fillAction === emptyValue) {
                fillAction = Runnable2(8)
                composerImpl.updateRememberedValue(fillAction)
            }
            val menuState = expanded
            val dialogState = sheetOpen
            // The pager fills the remaining Column height through weightFill. Each page is
            // rendered by one remembered lambda that captures navController, onRetry,
            // selectedItems, state, haptics, the coroutine scope and five MutableStates.
            ComposeSupport.HorizontalPager(pagerState, weightFill, null, null, 0, 0.0F, null, null, false, fillAction as Function1<*, *>, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(729025622, ComposeContentRenderer2(navEntity, onRetry, selectedItems, state, haptics, scopeRef, visible, menuState, dialogState, dialogOpen, menuOpen), composerImpl),
                    composerImpl, 24576, 24582, 15340)
            // Closes the outer Column. The overlay below is then laid out directly in the root
            // Box.
            composerImpl.end(true)
            // Bottom overlay shown while a result is present
            val hasResult = dialogState.value != null
            val fadeSpec = EasingKt.a
            // The slide-in uses a 300 ms tween with EasingKt.a, combined with a 200 ms second
            // transition.
            val fadeTween = AnimationSpecKt.d(300, 0, fadeSpec, 2)
            var slideFn = composerImpl.rememberedValue()
            if (slideFn === emptyValue) {
                slideFn = Runnable2(8)
                composerImpl.updateRememberedValue(slideFn)
            }
            val slideIn = EnterExitTransitionKt.i(slideFn as Function1<*, *>, fadeTween)
                    .plus(EnterExitTransitionKt.d(AnimationSpecKt.d(200, 0, null, 6), 2))
            val fadeTween2 = AnimationSpecKt.d(250, 0, fadeSpec, 2)
            // Each remembered value occupies its own slot, so this second Runnable2(8) is separate
            // from slideFn even though it is built the same way.
            var slideOutFn = composerImpl.rememberedValue()
            if (slideOutFn === emptyValue) {
                slideOutFn = Runnable2(8)
                composerImpl.updateRememberedValue(slideOutFn)
            }
            // The slide-out uses a 250 ms tween with the same easing, combined with a 200 ms
            // second transition.
            val slideOut = EnterExitTransitionKt.k(slideOutFn as Function1<*, *>, fadeTween2)
                    .plus(EnterExitTransitionKt.e(AnimationSpecKt.d(200, 0, null, 6), 2))
            val alignedMod = columnLayout.align(baseModifier, Alignment.h)
            // The overlay content receives sheetOpen and the expanded state. 80F is one of the
            // fixed padding values passed alongside padStart.
            AnimatedVisibilityKt.c(hasResult, PaddingKt.p(alignedMod, padStart, 0.0F, 80F, padStart, 2),
                    slideIn, slideOut, null, ComposableLambdaKt.rememberComposableLambda(1294554551, ComposeLambdaDispatcher(dialogState, 5, menuState), composerImpl), composerImpl, 196608)
            // Closes the root Box. This is the last node closed in the emitting branch.
            composerImpl.end(true)
        } else {
            // When nothing changed, skipToGroupEnd keeps the previous output, so no effect or
            // remembered value is touched.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
