// Stand-in for Play services auth's spatula-header result as a shrunk build names it: the header, or the failed status.
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

public final class r0_2 {
    public final String header;
    public final Status status;

    public r0_2(String header) {
        this.header = header;
        this.status = Status.e;
    }

    public r0_2(Status status) {
        this.header = null;
        this.status = status;
    }
}
