/*
 * Turns each Integer it receives into an h0.l0_2 task over the shared store and hands that task,
 * with the scope, to v4.j.B.
 */
package app.dice;

public final class RetryLauncher implements kotlin.jvm.functions.Function1 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final h0.d_2 store;
    public final int kind;

    public RetryLauncher(int i, h0.d_2 store, kotlinx.coroutines.CoroutineScope scope) {
        this.kind = i;
        this.scope = scope;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        h0.l0_2 retryTask;
        int i = this.kind;
        // A null or non-Integer argument fails at this cast before any task is built.
        int iIntValue = (Integer) obj;
        switch (i) {
            // A kind of 0 builds the task with 2 as its last argument; any other kind uses 4.
            case 0:
                retryTask = new h0.l0_2(this.store, iIntValue, null, 2);
                break;
            default:
                retryTask = new h0.l0_2(this.store, iIntValue, null, 4);
                break;
        }
        v4.j.B(this.scope, null, retryTask, 3);
        return x8.n0_2.a;
    }
}
