/*
 * Post-processes the app set ID task, and the tasks for which l() or j() is true pass through
 * unchanged. For failures carrying certain API status codes it returns a new failed task with a
 * readable message. Other codes instead start a read of the locally stored ID. Any other failure
 * is returned as is.
 */
package app.appset;

import com.google.android.gms.tasks.Task;

import l8.r;

public final class AppSetIdErrorMapper implements l8.b_2 {
  public final AppSetComponents components;

  public AppSetIdErrorMapper(AppSetComponents appSetComponents) {
    this.components = appSetComponents;
  }

  public final Task a(Task task) {
    if (task.l() || task.j()) {
      return task;
    }
    Exception exception = task.g();
    if (exception instanceof com.google.android.gms.common.api.f_2) {
      int statusCode = ((com.google.android.gms.common.api.f_2) exception).getStatusCode();
      // Codes 43001, 43002, 43003 and 17 take the local-storage branch, while 15 and 43000 get
      // replacement tasks with fixed messages. Any other code, or an exception that is not an f_2,
      // returns the original task.
      if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
        if (statusCode == 15) {
            Exception exc = new Exception("The operation to get app set ID timed out. Please try again later.");
            r rVar = new r();
            rVar.n(exc);
            return rVar;
        } else if (statusCode == 43000) {
            Exception exc2 = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
            r rVar2 = new r();
            rVar2.n(exc2);
            return rVar2;
        }
      } else {
        // fall back to the locally stored app set ID
        AppSetStorage storage = this.components.storage;
        l8.i_2 completionSource = new l8.i_2();
        // The load task receives the storage and the completion source and runs on the storage's
        // executor, so this method returns the source's task without waiting for the load.
        storage.executor.execute(new AppSetIdLoadTask(storage, completionSource));
        return completionSource.a;
      }
    }
    return task;
  }
}
