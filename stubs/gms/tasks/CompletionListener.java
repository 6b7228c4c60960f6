// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services tasks) as a shrunk build names it.
package tasks;

public interface CompletionListener extends com.google.android.gms.tasks.OnCompleteListener {
}
