/*
 * A stored call to BattleScreenKt.BattleScreen. The constructor captures every argument except the
 * composer, and invoke replays the call later with the composer it is handed. Because all captured
 * fields are final, each invocation renders with the same item id, flags, callbacks and view
 * model.
 */
package app.pointer;

import app.runtime.Composer2;
import app.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.ComposableFunction2;
import kotlin.jvm.functions.Function1;

public final class LibraryFilterContent implements ComposableFunction2 {
  public final Long itemId;

  public final int flags;

  public final Function0 onSelect;

  public final Function0 onClear;

  public final Function1 onChange;

  public final Function1 onDelete;

  public final Function0 onClose;

  public final LibraryViewModel style;

  public final int changedFlags;

  public LibraryFilterContent(Long itemId, int flags, Function0 onSelect, Function0 onClear, Function1 onChange, Function1 onDelete, 
      Function0 onClose, LibraryViewModel style, int changedFlags) {
    this.itemId = itemId;
    this.flags = flags;
    this.onSelect = onSelect;
    this.onClear = onClear;
    this.onChange = onChange;
    this.onDelete = onDelete;
    this.onClose = onClose;
    this.style = style;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer2 composer = (Composer2)composerArg;
    // Bit 1 is forced on in the saved changed flags before they are normalised by
    // updateChangedFlags. The result is passed on instead of the changedArg given to invoke, which
    // is ignored.
    int updatedFlags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
    BattleScreenKt.BattleScreen(this.itemId, this.flags, this.onSelect, this.onClear, this.onChange, 
        this.onDelete, this.onClose, this.style, composer, updatedFlags);
    return Unit.INSTANCE;
  }
}
