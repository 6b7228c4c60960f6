/*
 * Disposal hook that cancels the helper's vibrator when it has one; with a null vibrator, dispose
 * does nothing.
 */
package app.dice;

import android.os.Vibrator;

public final class VibratorDisposable implements y0.p0_2 {
    public final DiceVibrationHelper holder;

    public VibratorDisposable(DiceVibrationHelper holder) {
        this.holder = holder;
    }

    @Override
    public final void dispose() {
        Vibrator vibrator = this.holder.vibrator;
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
