// Stand-in for Play services' sign-out disconnect runnable (zabn) as a shrunk build names it: target = the client's
// connection (com.google.android.gms.common.api.internal.f0_2). app.appset.TaskRunnable kind 3 runs its body.
package app.dispatch;

public final class FlowRunnable {
    public final Object target;

    public FlowRunnable(Object target) {
        this.target = target;
    }
}
