// Stand-in for protobuf's MessageInfoFactory interface as Play services auth shades it (invented name).
package com.google.android.gms.internal.auth;

public interface RollModeMapping {
    boolean isSupported(Class messageType);

    RawMessageInfo createMessageInfo(Class messageType);
}
