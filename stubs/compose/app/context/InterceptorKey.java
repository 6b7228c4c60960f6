// Stand-in name: kotlin.coroutines.ContinuationInterceptor.Key (the interceptor's context key), as PhotoSaveTask id 2 reads it.
package app.context;

import kotlin.coroutines.ContinuationInterceptor;

public final class InterceptorKey {
    public static final ContinuationInterceptor.Key INSTANCE = ContinuationInterceptor.Key;

    private InterceptorKey() {
    }
}
