/*
 * Sets, clears or flips one boolean state from a no-argument callback, with the action fixed by
 * kind at construction. Each call touches only that state object and returns Unit.
 */
package app.ui.actions;

import composition.BoolState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    /**
     * Kinds 0, 1, 2, 10, 12, 17, 21 and 25 set true, and 6 and 16 toggle. Kinds 19 and 26 to 28
     * set null, as do 29 and above and negative kinds through default. Every other kind from 3 to
     * 24 sets false.
     */
    public final int kind;

    public StateSetter(int kind, BoolState state) {
        this.kind = kind;
        this.state = state;
    }

    /** The same, for a caller that holds the state as a plain MutableState (y0.s1_2). */
    public StateSetter(int kind, y0.s1_2 state) {
        // The cast runs when the instance is built, so an argument that is not a BoolState fails
        // with ClassCastException at construction rather than on invoke.
        this(kind, (BoolState) state);
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                break;
            case 1:
                this.state.setValue(Boolean.TRUE);
                break;
            case 2:
                this.state.setValue(Boolean.TRUE);
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                break;
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                BoolState toggled = this.state;
                // Reads the current value as a Boolean and writes its negation. A state holding
                // null, as the null-setting kinds leave it, throws NullPointerException on
                // unboxing.
                toggled.setValue(Boolean.valueOf(!((Boolean) toggled.getValue()).booleanValue()));
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            case 8:
                this.state.setValue(Boolean.FALSE);
                break;
            case 9:
                this.state.setValue(Boolean.FALSE);
                break;
            case 10:
                this.state.setValue(Boolean.TRUE);
                break;
            case 11:
                this.state.setValue(Boolean.FALSE);
                break;
            case 12:
                this.state.setValue(Boolean.TRUE);
                break;
            case 13:
                this.state.setValue(Boolean.FALSE);
                break;
            case 14:
                this.state.setValue(Boolean.FALSE);
                break;
            case 15:
                this.state.setValue(Boolean.FALSE);
                break;
            case 16:
                BoolState toggled2 = this.state;
                toggled2.setValue(Boolean.valueOf(!((Boolean) toggled2.getValue()).booleanValue()));
                break;
            case 17:
                this.state.setValue(Boolean.TRUE);
                break;
            case 18:
                this.state.setValue(Boolean.FALSE);
                break;
            case 19:
                // Writes null instead of a boolean, and kinds 26 to 28 and default do the same.
                this.state.setValue(null);
                break;
            case 20:
                this.state.setValue(Boolean.FALSE);
                break;
            case 21:
                this.state.setValue(Boolean.TRUE);
                break;
            case 22:
                this.state.setValue(Boolean.FALSE);
                break;
            case 23:
                this.state.setValue(Boolean.FALSE);
                break;
            case 24:
                this.state.setValue(Boolean.FALSE);
                break;
            case 25:
                this.state.setValue(Boolean.TRUE);
                break;
            case 26:
                this.state.setValue(null);
                break;
            case 27:
                this.state.setValue(null);
                break;
            case 28:
                this.state.setValue(null);
                break;
            default:
                this.state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The object passed in by the creator, so readers holding the same state see each change.
     */
    public final BoolState state;
}
