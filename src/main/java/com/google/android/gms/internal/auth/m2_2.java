package com.google.android.gms.internal.auth;

import java.util.List;
import java.util.RandomAccess;

/**
 * A random-access List whose b(int) takes a capacity and returns an m2_2.
 */
public interface m2_2 extends List, RandomAccess {
    m2_2 b(int capacity);
}
