// Stand-in for com.google.android.gms.auth.api.proxy.ProxyRequest (Play services auth): an HTTP request made
// through Play services (url, method, body), in the safe-parcel format.
package com.google.android.gms.auth.api.proxy;

import android.os.Parcel;

import androidx.datastore.preferences.protobuf.ParcelWriter;

public final class ProxyRequest extends safeparcel.SafeParcelableBase {
    public final String url;
    public final int httpMethod;
    public final byte[] body;

    public ProxyRequest(String url, int httpMethod, byte[] body) {
        this.url = url;
        this.httpMethod = httpMethod;
        this.body = body;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only url, method and body, where the real ProxyRequest also writes a timeout, a
        // header Bundle and a version code.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, url, false);
        ParcelWriter.writeInt(parcel, 2, httpMethod);
        ParcelWriter.writeByteArray(parcel, 4, body, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
