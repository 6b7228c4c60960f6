// Stand-in for a generated protobuf message of Play services auth (a shrunk build's name; the flag-overrides
// message): j(bytes) parses it, keeping the bytes; h(kind) answers the generated-message calls the copies make
// (3 message info, 4 new instance, 6 default instance).
package com.google.android.gms.internal.auth;

public final class e4_2 extends l2_2 {
    public static final e4_2 DEFAULT_INSTANCE = new e4_2();

    static {
        l2_2.e(DEFAULT_INSTANCE);
    }

    public byte[] bytes = new byte[0];

    public static e4_2 j(byte[] bytes) throws p2_2 {
        if (bytes == null) {
            throw p2_2.c();
        }
        // The bytes are never decoded, so any non-null array gives a message, while a real
        // generated parseFrom rejects malformed input.
        e4_2 message = new e4_2();
        message.bytes = bytes;
        message.d();
        return message;
    }

    @Override
    public Object h(int kind) {
        switch (kind) {
            case 3:
                return new k3_2(DEFAULT_INSTANCE, new Object[0]);
            case 4:
                return new e4_2();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
