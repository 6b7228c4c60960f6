// Stand-in for Play services tasks' completion-listener holder as a shrunk build names it: b = its lock,
// c = the listener (d_2), called by app.appset.TaskRunnable kind 8.
package l8;

public final class l_2 {
    public final Object b = new Object();
    public d_2 c;

    public l_2(d_2 listener) {
        this.c = listener;
    }
}
