// Stand-in for protobuf's Protobuf (schema registry) as Play services auth shades it: c = the instance, a(type) =
// the schema of a message type. The stand-in schema compares and hashes a message by its unknown fields (the
// copied messages keep their data there) and merges those.
package com.google.android.gms.internal.auth;

import java.util.concurrent.ConcurrentHashMap;

public final class i3_2 {
    public static final i3_2 c = new i3_2();

    private final ConcurrentHashMap<Class, l3_2> schemas = new ConcurrentHashMap<>();

    public l3_2 a(Class messageType) {
        return schemas.computeIfAbsent(messageType, type -> new UnknownFieldsSchema());
    }

    static final class UnknownFieldsSchema implements l3_2 {
        @Override
        public boolean a(l2_2 message, l2_2 other) {
            return message.zzc.equals(other.zzc);
        }

        @Override
        public int b(l2_2 message) {
            return message.zzc.hashCode();
        }

        /**
         * Every message counts as initialized in this stub, while protobuf's schema returns false
         * when a required field is unset.
         */
        @Override
        public boolean g(Object message) {
            return true;
        }

        @Override
        public void c(Object message) {
            ((l2_2) message).zzc.d = false;
        }

        @Override
        public void e(Object target, Object source) {
            m3_2.a(m3_2.c, target, source);
        }

        @Override
        public void d(Object target, byte[] bytes, int offset, int limit, c2_2 registers) {
            throw new UnsupportedOperationException("Parsing protocol messages is not offered here");
        }

        @Override
        public l2_2 f() {
            throw new UnsupportedOperationException("New messages are made by the message's own class here");
        }
    }
}
