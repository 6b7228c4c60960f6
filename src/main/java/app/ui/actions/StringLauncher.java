/*
 * Launches a message task in a coroutine scope for each string it receives, without waiting for
 * the task to finish. The kind picks the task variant: kind 0 maps to variant 2, 1 to 1, 2 to 0, 3
 * to 3, and any other kind to 4.
 */
package app.ui.actions;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import v0.z5_2;
import app.launch.Coroutines;

public final class StringLauncher implements Function1 {
    public final int kind;

    /**
     * The scope and context are shared by every launch made through this instance.
     */
    public StringLauncher(CoroutineScope scope, z5_2 context, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        String message = (String) o;
        switch (kind) {

            case 0:

            // Kinds 0 to 2 null-check the message first. Kind 3 and the default pass it on as it
            // is, null included.
            message.getClass();

            Coroutines.launch(this.scope, null, new MessageTask(this.context, message, null, 2), 3);

            break;

            case 1:

            message.getClass();

            Coroutines.launch(this.scope, null, new MessageTask(this.context, message, null, 1), 3);

            break;

            case 2:

            message.getClass();

            Coroutines.launch(this.scope, null, new MessageTask(this.context, message, null, 0), 3);

            break;

            case 3:

            Coroutines.launch(this.scope, null, new MessageTask(this.context, message, null, 3), 3);

            break;

            default:

            Coroutines.launch(this.scope, null, new MessageTask(this.context, message, null, 4), 3);

            break;

        }

        // Returns as soon as the coroutine is launched.
        return Unit.INSTANCE;

    }

    public final z5_2 context;

    public final CoroutineScope scope;
}
