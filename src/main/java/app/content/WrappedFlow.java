/*
 * Wraps a Flow so that each collector receives items through a SettingsRecordCollector adapter.
 * collect forwards to the inner flow, passes suspension through unchanged and maps a completed
 * result to Unit.
 */
package app.content;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class WrappedFlow implements Flow
{

  public final Flow flow;

  public WrappedFlow(Flow flow)
  {
    this.flow = flow;
  }

  /** Runs the compiled suspend [block] on [flow] (the stand-in has one runner: [priority] orders nothing). */
  public static Object launchWithPriority(WrappedFlow flow, Object priority, kotlin.jvm.functions.Function2 block, Continuation continuation)
  {
    // Passes the wrapper as the block's first argument and returns whatever the block returns,
    // including the suspension marker.
    return block.invoke(flow, continuation);
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation continuation)
  {
    // A fresh adapter is made for each collect call, so separate collections never share one.
    SettingsRecordCollector recordCollector = new SettingsRecordCollector(collector);
    Object result = this.flow.collect(recordCollector, continuation);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
    {
      return result;
    }
    return Unit.INSTANCE;
  }
}
