// Stand-in for protobuf's LazyStringArrayList as Play services auth shades it: a list of strings.
package com.google.android.gms.internal.auth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ArrayStringList extends ArrayList implements StringList {
    @Override
    public List getUnmodifiableList() {
        return Collections.unmodifiableList(this);
    }

    @Override
    public StringList getUnmodifiableView() {
        return new UnmodifiableStringList(this);
    }
}
