// Stand-in for com.google.android.gms.tasks.Continuation (Play services tasks) as a shrunk build names it:
// a(task) = then(task).
package l8;

import com.google.android.gms.tasks.Task;

public interface b_2 {
    Object a(Task task);
}
