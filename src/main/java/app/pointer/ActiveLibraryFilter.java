/*
 * An immutable pair of a display label and a removal callback. Two instances are equal when both
 * fields are equal, and hashCode combines the same two fields, so the two stay consistent. Both
 * fields are dereferenced, so neither may be null.
 */
package app.pointer;

import kotlin.jvm.functions.Function0;

public final class ActiveLibraryFilter {
  public final String label;

  public final Function0 onRemove;

  public ActiveLibraryFilter(String label, Function0 onRemove) {
    this.label = label;
    this.onRemove = onRemove;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ActiveLibraryFilter) {
        ActiveLibraryFilter filter = (ActiveLibraryFilter)other;
        if (this.label.equals(filter.label) && this.onRemove.equals(filter.onRemove)) {
      return   true;
        }
      }

    return   false;
    } else {
    return   true;
    }
  }

  @Override
  public final int hashCode() {
    // The label hash is multiplied by 31 before the callback hash is added. For example, hashes 2
    // and 5 give 2 * 31 + 5 = 67.
    int hash = this.label.hashCode();
    hash = hash * 31 + this.onRemove.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    return "ActiveLibraryFilter(label=" + this.label + ", onRemove=" + this.onRemove + ")";
  }
}
