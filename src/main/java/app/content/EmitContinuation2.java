/*
 * Continuation state for a suspended emit on SettingsRecordCollector: on resume it stores the
 * result, marks the label, and calls emit again with itself.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl
{

  public Object result;
  public int label;
  public final SettingsRecordCollector emitter;

  public EmitContinuation2(SettingsRecordCollector emitter, Continuation completion)
  {
    super(completion);
    this.emitter = emitter;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    // -2147483648 is Integer.MIN_VALUE, so this sets only the top bit and keeps the lower label
    // bits.
    this.label |= -2147483648;
    return emitter.emit(null, this);
  }
}
