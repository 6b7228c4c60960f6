/*
 * Marker interface: an IInterface that adds no methods.
 */
package com.google.android.gms.internal.auth;

import android.os.IInterface;

public interface n2_2 extends IInterface {
}
