// Stand-in for com.google.android.gms.common.api.ApiException (Play services basement) as a shrunk build names it.
package com.google.android.gms.common.api;

public class f_2 extends Exception {
    public final Status status;

    public f_2(Status status) {
        super(status.getStatusCode() + ": " + (status.statusMessage != null ? status.statusMessage : ""));
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}
