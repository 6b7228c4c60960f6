// Other name of com.google.android.gms.tasks.TaskCompletionSource (stand-in: l8.i_2) in a shrunk build.
package tasks;

public interface Completer extends CompletionSource {
}
