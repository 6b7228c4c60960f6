// Stand-in for protobuf's RawMessageInfo as Play services auth shades it: a message's default instance and
// its info string and objects.
package com.google.android.gms.internal.auth;

public final class RawMessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
