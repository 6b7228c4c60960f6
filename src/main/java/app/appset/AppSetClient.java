/*
 * The static API descriptor pairs the "AppSet.API" name with an AppSetClientBuilder, which creates
 * the connection client that calls go through. Each AppSetClient keeps its context and an
 * availability object beside that shared descriptor.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.common.api.o_2;

public final class AppSetClient extends o_2 {
  public static final com.google.android.gms.common.api.a_2 API = new com.google.android.gms.common.api.a_2("AppSet.API", new AppSetClientBuilder(), new com.google.android.gms.common.api.a_2.d_2());

  public final Context context;
  public final i7.f_2 availability;

  public AppSetClient(Context context, i7.f_2 availability) {
    super(context, API, com.google.android.gms.common.api.d_2.M, com.google.android.gms.common.api.n_2.c);
    this.context = context;
    this.availability = availability;
  }

}
