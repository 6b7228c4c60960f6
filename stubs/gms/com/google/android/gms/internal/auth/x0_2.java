// Stand-in for the boolean patterns of Play services' Gservices (a shrunk build's name): b = true, c = false.
package com.google.android.gms.internal.auth;

import java.util.regex.Pattern;

public final class x0_2 {
    public static final Pattern b = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern c = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
}
