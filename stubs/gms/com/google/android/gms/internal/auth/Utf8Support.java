// Stand-in for protobuf's Utf8 as Play services auth shades it: tailState = the state after an incomplete
// multi-byte sequence at the end of the bytes (-1 malformed, else the lead byte(s) packed).
package com.google.android.gms.internal.auth;

public final class Utf8Support {
    public static int tailState(byte[] bytes, int index, int limit) {
        int lead = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return lead > -12 ? -1 : lead;
            case 1:
                return incomplete(lead, bytes[index]);
            case 2:
                return incomplete(lead, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    private static int incomplete(int lead, int second) {
        return (lead > -12 || second > -65) ? -1 : lead ^ (second << 8);
    }

    private static int incomplete(int lead, int second, int third) {
        return (lead > -12 || second > -65 || third > -65) ? -1 : (lead ^ (second << 8)) ^ (third << 16);
    }
}
