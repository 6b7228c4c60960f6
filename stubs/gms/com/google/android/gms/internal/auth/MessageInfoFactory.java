// Stand-in for protobuf's lite MessageInfoFactory as Play services auth shades it: kind 0 (DEFAULT_INSTANCE)
// supports nothing (the empty factory), kind 1 the lite messages (l2_2), built from their default instance.
package com.google.android.gms.internal.auth;

public final class MessageInfoFactory implements RollModeMapping {
    public static final MessageInfoFactory DEFAULT_INSTANCE = new MessageInfoFactory(0);

    public final int kind;

    public MessageInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class messageType) {
        return kind != 0 && l2_2.class.isAssignableFrom(messageType);
    }

    @Override
    public RawMessageInfo createMessageInfo(Class messageType) {
        if (!isSupported(messageType)) {
            throw new IllegalStateException("This should never be called.");
        }
        // The info string is empty and there are no objects, so the schema has no fields, while
        // the real factory asks the message's default instance to build its generated info.
        return new RawMessageInfo(l2_2.a(messageType.asSubclass(l2_2.class)), "", new Object[0]);
    }
}
