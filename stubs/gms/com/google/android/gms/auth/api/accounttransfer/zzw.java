// Stand-in for com.google.android.gms.auth.api.accounttransfer.zzw (Play services auth account transfer); only its
// type is used here.
package com.google.android.gms.auth.api.accounttransfer;

public final class zzw {
}
