// Stand-in for com.google.android.gms.common.api.internal.TaskUtil (Play services basement) as a shrunk build names
// it: a(status, result, source) = setResultOrApiException.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.f_2;

import tasks.CompletionSource;

public final class u_2 {
    public static void a(Status status, Object result, CompletionSource source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new f_2(status));
        }
    }
}
