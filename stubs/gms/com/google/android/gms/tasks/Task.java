// Stand-in for com.google.android.gms.tasks.Task (Play services tasks) as a shrunk build calls it:
// l() = isSuccessful, j() = isCanceled, g() = getException. The one implementation is l8.r.
package com.google.android.gms.tasks;

public abstract class Task<T> {
    public abstract boolean l();

    public abstract boolean j();

    public abstract Exception g();
}
