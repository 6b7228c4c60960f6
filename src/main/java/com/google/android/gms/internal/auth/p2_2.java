/*
 * IOException for failed message parsing. The wrapping constructor keeps the cause and copies its
 * message; the three factories return new exceptions for invalid UTF-8, a negative embedded size
 * and input ending inside a field.
 */
package com.google.android.gms.internal.auth;

import java.io.IOException;

public final class p2_2 extends IOException {
    public p2_2(String message) {
        super(message);
    }

    public p2_2(IOException cause) {
        super(cause.getMessage(), cause);
    }

    public static p2_2 a() {
        return new p2_2("Protocol message had invalid UTF-8.");
    }

    public static p2_2 b() {
        return new p2_2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static p2_2 c() {
        return new p2_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
}
