/*
 * Holds an Android Context and rejects null through the getClass call.
 */
package app.content;

import android.content.Context;

public final class ContextHolder
{

  public final Context context;

  public ContextHolder(Context context)
  {
    context.getClass();
    this.context = context;
  }
}
