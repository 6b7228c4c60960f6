/*
 * Supplies one four-argument callback whose behaviour is fixed at construction by kind, with
 * target holding the object that each branch casts and works on. The SQLite branch runs as a
 * cursor factory. DatabaseHolder wraps it in QueryCursorFactory kind 1, which calls create, so the
 * query's arguments are bound only when the cursor is built. The typeface branch reads and
 * replaces the resolvedTypefaces chain on the ParagraphIntrinsics it is given. The composition
 * branch must receive a ComposerImpl, because it opens and closes its own composer groups and
 * node.
 */
package db.sqlite

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

import cardfilter.CardFilterAction
import app.dice.CardFilterViewModel


import coroutines.Materializer

import androidx.compose.ui.text.font.FontFamily
import font.FontResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import font.FontWeight
import font.ImmutableTypefaceResult

import kotlin.jvm.functions.Function1
import functions.QuadFunction

import java.util.Objects

import layout.Arrangement
import layout.ColumnKt
import ui.column.SpacerKt

import androidx.compose.foundation.lazy.LazyItemScope

import node.ComposeUiNode

import paragraph.ParagraphIntrinsics
import paragraph.TypefaceTracker

import runtime.Composables
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.ComposerKt

import androidx.sqlite.db.SupportSQLiteQuery

import theme.Dimens

import ui.Alignment
import ui.Modifier

import util.ComposeUtilsKt

import widgets.SelectionKt

/**
 * Dispatches on kind: 0 builds a SQLite cursor for a SupportSQLiteQuery, 1 resolves a typeface for
 * ParagraphIntrinsics, and any other value emits one lazy-list item for CardFilterViewModel.
 */
class CursorCreator(
    val target: Any,
    val kind: Int,
) : QuadFunction<Any?, Any?, Any?, Any?, Any?> {
    /** QueryCursorFactory kind 1 calls the cursor body under this name. */
    fun create(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = apply(p1, p2, p3, p4)

    override fun apply(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException when the arguments do not match kind 0. The
                // same applies to the casts in the other branches.
                val callback = target as SupportSQLiteQuery
                val sqLiteDatabase = p1 as SQLiteDatabase
                val sqLiteCursorDriver = p2 as SQLiteCursorDriver
                val str = p3 as String
                val sqLiteQuery = p4 as SQLiteQuery
                // Arguments are bound into the driver's SQLiteQuery before the cursor wraps that
                // same object. This is needed because DatabaseHolder compiles the SQL with no
                // selection arguments.
                callback.bindTo(SqliteProgramWrapper(Objects.requireNonNull(sqLiteQuery)))
                // p3 becomes the cursor's edit table, and the driver and query are passed through
                // unchanged.
                return SQLiteCursor(sqLiteCursorDriver, str, sqLiteQuery)
            }
            1 -> {
                val requestHelper = target as ParagraphIntrinsics
                val fontInfo = p1 as FontFamily
                val classLoader = p2 as FontWeight
                val cancellationSignal = p3 as FontStyle
                val callback = p4 as FontSynthesis
                // Family and weight are passed as objects, while style and synthesis are unwrapped
                // to their value fields before resolving.
                val requestFont = (requestHelper.fontResolver as FontResolverImpl).resolve(
                    fontInfo,
                    classLoader,
                    cancellationSignal.value,
                    callback.value
                )
                // An immutable result needs no tracking, so its value is returned and
                // resolvedTypefaces is left untouched.
                return if (requestFont is ImmutableTypefaceResult) {
                    requestFont.value as Typeface
                } else {
                    // Mutable results are chained so they can be checked again later.
                    val newCallbackWithHandler = TypefaceTracker(requestFont, requestHelper.resolvedTypefaces)
                    // The new tracker is built with the previous head and replaces it. Each
                    // mutable resolution therefore adds one tracker, and two mutable results leave
                    // two, newest first.
                    requestHelper.resolvedTypefaces = newCallbackWithHandler
                    newCallbackWithHandler.typeface as Typeface
                }
            }
            else -> {
                // Every kind other than 0 and 1 lands here, so a wrong kind shows up as a
                // ClassCastException on target.
                val viewModel = target as CardFilterViewModel
                val item = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                p4 as Int
                val modifier = Modifier.Companion
                // Only item 0 gets the column holding a spacer and the selection row. Every other
                // index emits just a Spacer built with 0f, so each item still composes content.
                if (index == 0) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-364062179)
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val compositeKeyHash = Composables.currentCompositeKeyHash(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = Materializer.materializeModifier(modifier, composerImpl)
                    val factory = ComposeUiNode.Constructor
                    // A node can only be emitted through an applier. Without one, the branch calls
                    // invalidApplier and then throws NullPointerException.
                    if (composerImpl.applier == null) {
                        Composables.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    // inserting is true when this item is composed for the first time and the node
                    // must be created. Otherwise the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Composables.setNodeValue(measurePolicy, ComposeUiNode.SetMeasurePolicy, composerImpl)
                    Composables.setNodeValue(localMap, ComposeUiNode.SetResolvedCompositionLocals, composerImpl)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, so an unchanged item skips the write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeUtilsKt.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Composables.setNodeValue(materialized, ComposeUiNode.SetModifier, composerImpl)
                    SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.f(modifier, Dimens.spacerHeight), composerImpl)
                    val state = viewModel.getSelected()
                    // The action is rebuilt only when viewModel changed or the slot is still
                    // Empty. Recompositions with the same viewModel therefore hand SelectionRow
                    // the same CardFilterAction instance.
                    val changed = composerImpl.changed(viewModel)
                    var next = composerImpl.rememberedValue()
                    if (changed || next == ComposerKt.Empty) {
                        next = CardFilterAction(viewModel, 1)
                        composerImpl.updateRememberedValue(next)
                    }
                    // state is read from viewModel on every pass, while the callback comes from
                    // the remembered slot above.
                    SelectionKt.SelectionRow(
                        state,
                        next as Function1<*, *>,
                        androidx.compose.foundation.layout.a_2.n(modifier, Dimens.contentPadding, 0f, 2),
                        null,
                        null,
                        composerImpl,
                        384
                    )
                    // end(true) closes the node opened by startReusableNode, and end(false) then
                    // closes the replace group. This follows the reverse of the order in which
                    // they were opened.
                    composerImpl.end(true)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as ComposerImpl
                    // The second branch uses its own group key, distinct from the first item's,
                    // and closes only that group.
                    composerImpl.startReplaceGroup(-364045854)
                    SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.f(modifier, 0f), composerImpl)
                    composerImpl.end(false)
                }
                // The composition branch produces UI as a side effect and returns Unit.
                return Unit
            }
        }
    }
}
