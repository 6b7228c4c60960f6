/*
 * A column-scoped composable body that decides whether to run and, if so, builds a modifier from
 * the ColumnScope. It wraps all seventeen captured values in a FilterPanelContent2 and hands that
 * content, as a keyed composable lambda, to composeModifier. The captured states are shared by
 * reference with whoever created this object. Some State fields are cast to y0.x3_2 when passed
 * on, so the objects stored there must be of that type.
 */
package app.pointer;

import java.util.List;

import app.runtime.BoolState;
import app.runtime.Composer2;
import app.runtime.ComposerConstants;
import app.runtime.ComposerImpl;
import app.runtime.CompositionKey;
import app.runtime.State;
import composition.ComposableLambda;
import kotlin.Unit;
import modifier.Modifier;
import modifier.ModifierCompanion;
import support.Runnable2;
import ui.column.ColumnScope;
import widgets.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class LibraryFilterPanel implements Function3 { // functions.ComposableFunction3
  public final LibraryViewModel style;

  public final List items;

  public final CoroutineScope scope;

  public final List filters;

  public final boolean expanded;

  public final BoolState selected;

  public final Function0 onToggle; // functions.Action2

  public final boolean enabled;

  public final BoolState query;

  public final State queryState;

  public final State sortState;

  public final Runnable2 shape;

  public final State anchor;

  public final Long selectedId;

  public final BoolState scrollState;

  public final BoolState focusState;

  public final BoolState pending;

  public LibraryFilterPanel(LibraryViewModel style, List items, CoroutineScope scope, List filters,
       boolean expanded, BoolState selected, Function0 onToggle, boolean enabled, BoolState query,
       BoolState queryState, BoolState sortState, Runnable2 shape, BoolState anchor, Long selectedId, BoolState scrollState,
       BoolState focusState, BoolState pending) {
    this.style = style;
    this.items = items;
    this.scope = scope;
    this.filters = filters;
    this.expanded = expanded;
    this.selected = selected;
    this.onToggle = onToggle;
    this.enabled = enabled;
    this.query = query;
    this.queryState = queryState;
    this.sortState = sortState;
    this.shape = shape;
    this.anchor = anchor;
    this.selectedId = selectedId;
    this.scrollState = scrollState;
    this.focusState = focusState;
    this.pending = pending;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    ColumnScope columnScope = (ColumnScope)scopeArg;
    Composer2 composer = (Composer2)composerArg;
    int changed = (Integer)changedArg;
    // The scope's change state is filled in only when the caller left bits 2 and 4 unset. The
    // composer is then asked whether the ColumnScope changed: 4 means changed and 2 means
    // unchanged.
    if ((changed & 6) == 0) {
      changed |= ((ComposerImpl)composer).changed(columnScope) ? 4 : 2;
    }

    boolean runBody;
    // The body may be skipped only when bits 1, 2 and 16 read exactly 18. Trace: changed 16 with
    // an unchanged scope becomes 18, so runBody is false. Changed 0 with an unchanged scope
    // becomes 2, so the body runs.
    if ((changed & 19) != 18) {
      runBody = true;
    } else {
      runBody = false;
    }

    // When the composer declines to execute, skipToGroupEnd passes over this group, so the
    // modifier and content are not rebuilt.
    if (((ComposerImpl)composer).shouldExecute(changed & 1, runBody)) {
      CompositionKey key = ComposerConstants.KEY;
      Modifier modifier = androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, columnScope);
      FilterPanelContent2 content = new FilterPanelContent2(this.style, this.items, this.scope, this.filters, this.expanded, this.selected, this.onToggle, this.enabled, this.query, (y0.x3_2) this.queryState, (y0.x3_2) this.sortState, this.shape, (y0.x3_2) this.anchor, this.selectedId, this.scrollState, this.focusState, this.pending);
      // The integer 1979733759 keys the lambda, and 48 is passed as the changed flags for
      // composeModifier.
      ComposedModifierKt.composeModifier(modifier, ComposableLambda.composableLambda(1979733759, content, (ComposerImpl)composer), (ComposerImpl)composer, 48);
    } else {
      ((ComposerImpl)composer).skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
