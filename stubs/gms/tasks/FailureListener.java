// Stand-in for com.google.android.gms.tasks.OnFailureListener (Play services tasks) as a shrunk build names it;
// its method goes by onFailure and by onError: an implementation writes one, the other delegates to it.
package tasks;

public interface FailureListener extends com.google.android.gms.tasks.OnFailureListener {
    default void onError(Exception exception) {
        onFailure(exception);
    }

    @Override
    default void onFailure(Exception exception) {
        onError(exception);
    }
}
