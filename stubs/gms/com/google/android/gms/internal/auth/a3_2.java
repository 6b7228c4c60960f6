// Stand-in for protobuf's MessageInfoFactory as Play services auth shades it: a = the info of a message type,
// b = whether the type is supported.
package com.google.android.gms.internal.auth;

public interface a3_2 {
    k3_2 a(Class messageType);

    boolean b(Class messageType);
}
