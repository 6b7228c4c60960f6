/*
 * Implementation of r in which every method shown throws UnsupportedOperationException. The first
 * four overrides are not final, so a subclass can replace zzb, zzc, zzd and zze; zzf, zzg and zzh
 * are final and always throw.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.api.Status;

public class m_2 extends r {
    @Override
    public void zzb(byte[] bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzc(DeviceMetaData deviceMetaData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzd(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zze() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzf(Status status, zzw zzw) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzg(Status status, zzo zzo) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzh(Status status) {
        throw new UnsupportedOperationException();
    }
}
