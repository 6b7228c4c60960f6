/*
 * Extends Handler with a handle method taking a Request, a c1_2 value and the caller's
 * continuation.
 */
package app.sync4;

import androidx.lifecycle.c1_2;

import app.pipeline.Handler;
import app.pipeline.Request;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface RequestHandler extends Handler {
    Object handle(Request request, c1_2 state, ContinuationImpl continuation);
}
