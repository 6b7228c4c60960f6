// Stand-in for io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable (AppMetrica): a function
// that may throw.
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<I, O> {
    O apply(I input) throws Throwable;
}
