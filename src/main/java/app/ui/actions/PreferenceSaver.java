/*
 * Saves a switch's boolean both to in-memory UI state and to shared preferences. Kind 0 writes the
 * vibration_enabled key, and any other kind writes skip_roll_animation.
 */
package app.ui.actions;

import android.content.SharedPreferences;

import composition.BoolState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceSaver implements Function1 {
    public final int kind;

    public PreferenceSaver(SharedPreferences preferences, BoolState state, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        Unit result;
        int kind = this.kind;
        Boolean checked = (Boolean) o;
        switch (kind) {

            case 0: {

            // Unboxing throws on a null argument before either the state or the preference
            // changes.
            boolean isChecked = checked.booleanValue();

            // The state is updated first. apply() then queues the preference write asynchronously,
            // so the UI reflects the new value before it reaches disk.
            this.state.setValue(checked);

            SharedPreferences preferences = this.preferences;

            preferences.edit().putBoolean("vibration_enabled", isChecked).apply();

            result = Unit.INSTANCE;

            break;

            }

            default: {

            boolean isChecked = checked.booleanValue();

            this.state.setValue(checked);

            SharedPreferences preferences = this.preferences;

            preferences.edit().putBoolean("skip_roll_animation", isChecked).apply();

            result = Unit.INSTANCE;

            break;

            }

        }

        return result;

    }

    public final SharedPreferences preferences;

    public final BoolState state;
}
