// Stand-in name: a holder of Kotlin's Result.throwOnFailure and kotlinx-coroutines' CompletableDeferred()
// as app.photo.PhotoSaveTask calls them.
package app.result;

import app.coroutines.DeferredResult;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static DeferredResult newDeferred() {
        return new DeferredResult();
    }
}
