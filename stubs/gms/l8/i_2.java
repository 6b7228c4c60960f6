// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Play services tasks) as a shrunk build names it;
// tasks.CompletionSource and tasks.Completer are its other names. Field a is its task.
package l8;

public final class i_2 implements tasks.CompletionSource, tasks.Completer {
    public final r a = new r();

    @Override
    public void setResult(Object result) {
        a.setResult(result);
    }

    @Override
    public void setException(Exception exception) {
        // A null exception is stored here, which makes the task report success. Play services'
        // TaskCompletionSource rejects null.
        a.n(exception);
    }
}
