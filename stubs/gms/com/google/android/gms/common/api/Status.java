// Stand-in for com.google.android.gms.common.api.Status (Play services basement): a status code (0 = success)
// and message, parcelled in the safe-parcel format; e = the success status.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.ParcelWriter;

import parcelreader.ParcelReader;

public final class Status extends safeparcel.SafeParcelableBase {
    public static final Status e = new Status(0);

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            int code = 0;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        code = ParcelReader.readIntField(header, parcel);
                        break;
                    case 2:
                        message = ParcelReader.readStringField(header, parcel);
                        break;
                    default:
                        ParcelReader.skipUnknownField(header, parcel);
                        break;
                }
            }
            ParcelReader.finishObjectHeader(end, parcel);
            return new Status(code, message);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeInt(parcel, 1, statusCode);
        ParcelWriter.writeString(parcel, 2, statusMessage, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }

    @Override
    public String toString() {
        // The resolution always prints as null because this stub keeps no pending intent, unlike
        // the real Status, which carries one and prints it.
        return "Status{statusCode=" + statusCode + ", resolution=null, message=" + statusMessage + "}";
    }
}
