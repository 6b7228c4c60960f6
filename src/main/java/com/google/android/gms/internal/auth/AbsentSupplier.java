/*
 * Holds a shared sentinel supplier whose get always throws, plus a static check that a byte range
 * is well-formed UTF-8. The check walks the range one encoded character at a time. It tests each
 * lead byte and its continuation bytes, and returns true only when it reaches limit with no failed
 * test.
 */
package com.google.android.gms.internal.auth;

public final class AbsentSupplier implements Supplier {
    public static final AbsentSupplier INSTANCE = new AbsentSupplier();

    // Checks whether bytes[index..limit) is well-formed UTF-8.
    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // Skips the leading run of non-negative (single-byte) values, so the loop below starts at
        // the first multi-byte lead or at limit.
        for (; index < limit && bytes[index] >= 0; index++) {}
        int state;
        scan: {
            if (index < limit) {
                while (index < limit) {
                    int next = index + 1;
                    state = bytes[index];
                    if (state < 0) {
                        // Signed lead bytes below -32 start two-byte sequences. The test against
                        // -62 excludes the two overlong leads, and a continuation byte is any
                        // value up to -65.
                        if (state < -32) {
                            if (next >= limit) {
                                // A two-byte lead in the last position leaves state as that
                                // negative lead byte, so the method returns false.
                                break scan;
                            }
                            if (state >= -62) {
                                index += 2;
                                if (bytes[next] <= -65) {
                                    continue;
                                }
                            }
                        } else if (state < -16) {
                            // When fewer than three bytes remain, the result comes from
                            // Utf8Support.tailState, and the range is valid only if that returns
                            // 0.
                            if (next >= limit - 1) {
                                state = Utf8Support.tailState(bytes, next, limit);
                                break scan;
                            }
                            int thirdIndex = index + 2;
                            byte second = bytes[next];
                            // After lead -32 the second byte must be at least -96, and after lead
                            // -19 it must be below -96.
                            if (second <= -65 && (state != -32 || second >= -96) && (state != -19 || second < -96)) {
                                index += 3;
                                if (bytes[thirdIndex] <= -65) {
                                    continue;
                                }
                            }
                        } else {
                            if (next >= limit - 2) {
                                state = Utf8Support.tailState(bytes, next, limit);
                                break scan;
                            }
                            int thirdIndex = index + 2;
                            int second = bytes[next];
                            if (second <= -65) {
                                second += 112;
                                // Folds the lead and second byte into one range test. For F0 90,
                                // -16 shifted left 28 is 0 and -112 + 112 is 0, so it passes. For
                                // F0 80, -128 + 112 gives -16, which shifts to -1 and fails.
                                if (second + (state << 28) >> 30 == 0) {
                                    int fourthIndex = index + 3;
                                    if (bytes[thirdIndex] <= -65) {
                                        index += 4;
                                        if (bytes[fourthIndex] <= -65) {
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                        // Every failed test lands here, so the method returns false.
                        state = -1;
                        break scan;
                    }
                    index = next;
                }
            }
            // Reaching limit with no failure yields 0, meaning valid.
            state = 0;
        }
        return state == 0;
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
