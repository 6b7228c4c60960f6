// Stand-in for the charset constant of protobuf's Internal as Play services auth shades it.
package com.google.android.gms.internal.auth;

import java.nio.charset.Charset;

public final class Utf8Constants {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
