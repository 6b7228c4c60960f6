// Stand-in for com.google.common.base.Supplier as Play services auth shades it: get().
package com.google.android.gms.internal.auth;

public interface Supplier {
    Object get();
}
