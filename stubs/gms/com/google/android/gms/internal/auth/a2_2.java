// Stand-in for protobuf's AbstractProtobufList as Play services auth shades it: a list that can be frozen;
// c() throws once it is.
package com.google.android.gms.internal.auth;

import java.util.AbstractList;

public abstract class a2_2 extends AbstractList implements m2_2 {
    public boolean mutable;

    protected a2_2(boolean mutable) {
        this.mutable = mutable;
    }

    public final void c() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
