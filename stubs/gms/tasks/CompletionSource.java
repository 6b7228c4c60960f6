// Other name of com.google.android.gms.tasks.TaskCompletionSource (stand-in: l8.i_2) in a shrunk build.
package tasks;

public interface CompletionSource {
    void setResult(Object result);

    void setException(Exception exception);
}
