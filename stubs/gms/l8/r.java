// Stand-in for Play services' Task implementation (com.google.android.gms.tasks.zzw) as a shrunk build names it:
// completes once, with a result or an exception; n(e) = setException.
package l8;

import com.google.android.gms.tasks.Task;

public final class r<T> extends Task<T> {
    private final Object lock = new Object();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T value) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            result = value;
        }
    }

    public void n(Exception e) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            exception = e;
        }
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    @Override
    public boolean l() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public boolean j() {
        return false;
    }

    @Override
    public Exception g() {
        synchronized (lock) {
            return exception;
        }
    }
}
