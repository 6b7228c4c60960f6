// Stand-in for Play services account transfer's callbacks stub (zzau) as a shrunk build names it: every callback.
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.api.Status;

public abstract class r {
    public abstract void zzb(byte[] bytes);

    public abstract void zzc(DeviceMetaData deviceMetaData);

    public abstract void zzd(Status status);

    public abstract void zze();

    public abstract void zzf(Status status, zzw zzw);

    public abstract void zzg(Status status, zzo zzo);

    public abstract void zzh(Status status);
}
