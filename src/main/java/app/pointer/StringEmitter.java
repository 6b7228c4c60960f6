/*
 * Collects strings from a flow and, for each one, calls BattleScreenKt.relaunchJob with the
 * callback, state, scope and kind. Both switch branches make that same call, so variant does not
 * change behavior. The emit never uses the continuation and returns x8.n0_2.a immediately.
 */
package app.pointer;

import v0.z5_2;

import y0.s1_2;

public final class StringEmitter implements kotlinx.coroutines.flow.FlowCollector {
    public final int variant;
    public final z1.a_2 callback;
    public final z5_2 state;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final s1_2 kind;

    public StringEmitter(z1.a_2 callback, z5_2 state, kotlinx.coroutines.CoroutineScope scope, s1_2 kind, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object o, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                {
                    // A null emission passes the String cast and reaches relaunchJob as null.
                    String str = (String) o;
                    BattleScreenKt.relaunchJob(this.callback, this.state, this.scope, this.kind, str);
                    return x8.n0_2.a;
                }
            default:
                {
                    String str = (String) o;
                    BattleScreenKt.relaunchJob(this.callback, this.state, this.scope, this.kind, str);
                    return x8.n0_2.a;
                }
        }
    }
}
