// Stand-in for Play services' TaskUtil under a shrunk build's other name: complete = setResultOrApiException
// (com.google.android.gms.common.api.internal.u_2.a).
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.u_2;

public final class CallbackUtils {
    public static void complete(Status status, Object result, tasks.Completer completer) {
        u_2.a(status, result, completer);
    }
}
