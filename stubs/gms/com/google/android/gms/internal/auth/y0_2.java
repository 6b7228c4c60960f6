// Stand-in for an empty iterator holder of Play services auth (a shrunk build's name): c = the empty iterator.
package com.google.android.gms.internal.auth;

import java.util.Collections;
import java.util.Iterator;

public final class y0_2 {
    public static final Iterator c = Collections.emptyIterator();
}
