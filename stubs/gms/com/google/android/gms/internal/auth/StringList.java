// Stand-in for protobuf's LazyStringList as Play services auth shades it.
package com.google.android.gms.internal.auth;

import java.util.List;

public interface StringList extends List {
    List getUnmodifiableList();

    StringList getUnmodifiableView();
}
