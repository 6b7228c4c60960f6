/*
 * An Iterable over a slot region. It keeps the owner table, index, CredentialFlow and ParentNode,
 * and each call to iterator() builds a new DiceBoardConfig from them. Separate iterations
 * therefore never share cursor state.
 */
package app.runtime;

import java.util.Iterator;

public final class ChunkIterable implements Iterable, markers.Region {
  public final SlotTable  owner;

  public final int  index;

  public final CredentialFlow  context;

  public final ParentNode  parent;

  public ChunkIterable(SlotTable owner, int index, CredentialFlow context, ParentNode parent) {
    this.owner = owner;
    this.index = index;
    this.context = context;
    this.parent = parent;
    int size = context.size;
  }

  @Override
  public final Iterator iterator() {
    CredentialFlow context = this.context;
    ParentNode parent = this.parent;
    SlotTable owner = this.owner;
    int index = this.index;
    return new DiceBoardConfig(owner, index, context, parent);
  }
}
