/*
 * Completes a task from the service's reply: onResult copies the two fields of a non-null info
 * into a new h7.a_2 (a null info gives a null result) and hands the status, result and completion
 * source to u_2.a.
 */
package app.appset;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.u_2;

public final class AppSetIdCallbackImpl extends AppSetIdCallbackStub {
  public final l8.i_2 completionSource;

  public AppSetIdCallbackImpl(l8.i_2 completionSource) {
    this.completionSource = completionSource;
  }

  @Override // app.appset.AppSetIdCallbackStub
  public final void onResult(Status status, h7.d_2 info) {
    u_2.a(status, info != null ? new h7.a_2(info.a, info.b) : null, this.completionSource);
  }
}
