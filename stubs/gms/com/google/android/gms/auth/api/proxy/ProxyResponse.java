// Stand-in for com.google.android.gms.auth.api.proxy.ProxyResponse (Play services auth): the Play services status
// and the HTTP status and body, in the safe-parcel format.
package com.google.android.gms.auth.api.proxy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.ParcelWriter;

import parcelreader.ParcelReader;

public final class ProxyResponse extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<ProxyResponse> CREATOR = new Parcelable.Creator<ProxyResponse>() {
        @Override
        public ProxyResponse createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            int status = 0;
            int statusCode = 0;
            byte[] body = null;
            // The real class's recovery PendingIntent (field 2), header Bundle (field 4) and
            // version code fall to skipUnknownField here, so a response read here keeps none of
            // them.
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        status = ParcelReader.readIntField(header, parcel);
                        break;
                    case 3:
                        statusCode = ParcelReader.readIntField(header, parcel);
                        break;
                    case 5:
                        body = ParcelReader.readByteArrayField(header, parcel);
                        break;
                    default:
                        ParcelReader.skipUnknownField(header, parcel);
                        break;
                }
            }
            ParcelReader.finishObjectHeader(end, parcel);
            return new ProxyResponse(status, statusCode, body);
        }

        @Override
        public ProxyResponse[] newArray(int size) {
            return new ProxyResponse[size];
        }
    };

    public final int googlePlayServicesStatusCode;
    public final int statusCode;
    public final byte[] body;

    public ProxyResponse(int googlePlayServicesStatusCode, int statusCode, byte[] body) {
        this.googlePlayServicesStatusCode = googlePlayServicesStatusCode;
        this.statusCode = statusCode;
        this.body = body;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes no recovery intent, headers or version code, unlike the real ProxyResponse.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeInt(parcel, 1, googlePlayServicesStatusCode);
        ParcelWriter.writeInt(parcel, 3, statusCode);
        ParcelWriter.writeByteArray(parcel, 5, body, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
