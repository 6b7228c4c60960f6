/*
 * Insertion-ordered map that can be frozen. clear, put, putAll and remove check a mutable flag and
 * throw UnsupportedOperationException once it is false. Insertion rejects null keys and values.
 * Equality compares byte-array values by content, and hashing uses content for both byte-array
 * keys and values. EMPTY is a shared instance frozen while still empty.
 */
package com.google.android.gms.internal.auth;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    public static final ImmutableLinkedMap EMPTY;
    /**
     * True for instances from the no-argument constructor. It is false for EMPTY and for maps
     * built by the copying constructor, which never sets it.
     */
    public boolean mutable;

    static {
        ImmutableLinkedMap immutableLinkedMap = new ImmutableLinkedMap();
        EMPTY = immutableLinkedMap;
        immutableLinkedMap.mutable = false;
    }

    public ImmutableLinkedMap() {
        this.mutable = true;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map) {
                return true;
            }
            // Equal sizes, plus every entry here being found in the other map with an equal value,
            // mean the two maps hold the same mappings.
            if (size() != map.size()) {
                return false;
            }
            for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object otherValue = map.get(entry.getKey());
                // Two byte arrays are compared element by element. Any other pair uses the value's
                // own equals.
                if (!(value instanceof byte[]) || !(otherValue instanceof byte[])) {
                    if (!value.equals(otherValue)) {
                        return false;
                    }
                } else if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums keyHash XOR valueHash over the entries, so the result does not depend on iteration
        // order.
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();
            int keyHash = 1;
            if (key instanceof byte[]) {
                byte[] keyBytes = (byte[]) key;
                int length = keyBytes.length;
                Charset charset = Utf8Constants.UTF_8;
                // Byte arrays are hashed starting from their length. For {1, 2}, 2 becomes 2*31+1
                // = 63, then 63*31+2 = 1955. A result of 0 is replaced by 1.
                int bytesHash = length;
                for (int i = 0; i < length; i++) {
                    bytesHash = (bytesHash * 31) + keyBytes[i];
                }
                keyHash = bytesHash == 0 ? 1 : bytesHash;
            } else {
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            int valueHash = 1;
            if (value instanceof byte[]) {
                byte[] valueBytes = (byte[]) value;
                int length2 = valueBytes.length;
                Charset charset2 = Utf8Constants.UTF_8;
                int bytesHash2 = length2;
                for (int i = 0; i < length2; i++) {
                    bytesHash2 = (bytesHash2 * 31) + valueBytes[i];
                }
                valueHash = bytesHash2 == 0 ? 1 : bytesHash2;
            } else {
                valueHash = value.hashCode();
            }
            hash += keyHash ^ valueHash;
        }
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = Utf8Constants.UTF_8;
        // getClass on a null key or value throws NullPointerException before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value is checked before super.putAll runs, so a null anywhere in the
        // argument leaves this map unchanged.
        for (Object key : map.keySet()) {
            Charset charset = Utf8Constants.UTF_8;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    /**
     * This copying constructor does not set mutable, so clear, put, putAll and remove on the copy
     * throw.
     */
    public ImmutableLinkedMap(Map map) {
        super(map);
    }
}
