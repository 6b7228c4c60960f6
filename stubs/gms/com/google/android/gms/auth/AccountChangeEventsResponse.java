// Stand-in for com.google.android.gms.auth.AccountChangeEventsResponse (Play services auth): the account change
// events, here only their count (field 2), in the safe-parcel format.
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.ParcelWriter;

import parcelreader.ParcelReader;

public final class AccountChangeEventsResponse extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<AccountChangeEventsResponse> CREATOR = new Parcelable.Creator<AccountChangeEventsResponse>() {
        @Override
        public AccountChangeEventsResponse createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            int count = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 2) {
                    count = ParcelReader.readIntField(header, parcel);
                } else {
                    ParcelReader.skipUnknownField(header, parcel);
                }
            }
            ParcelReader.finishObjectHeader(end, parcel);
            return new AccountChangeEventsResponse(count);
        }

        @Override
        public AccountChangeEventsResponse[] newArray(int size) {
            return new AccountChangeEventsResponse[size];
        }
    };

    public final int eventCount;

    public AccountChangeEventsResponse(int eventCount) {
        this.eventCount = eventCount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // Writes a plain int at field 2, where the real class writes a typed list of
        // AccountChangeEvent objects.
        ParcelWriter.writeInt(parcel, 2, eventCount);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
