/*
 * Plays a short vibration pattern after a roll, chosen from the roll's leading term: one pattern
 * for a natural 20, another for a natural 1 and a third for everything else. The constructor
 * resolves the device vibrator once and opens the preferences file. Each playback reads the
 * vibration setting again, so turning it off takes effect on the next roll without a new helper.
 */
package app.dice;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import dice.RollMode;
import dice.RollResult;
import dice.GroupRollResult;

public final class DiceVibrationHelper {
    /**
     * Timings are milliseconds and amplitudes run 0 to 255 for VibrationEffect.createWaveform.
     * Index i of each pair of arrays describes the same segment, so the two arrays in a pair must
     * stay the same length. The normal pattern runs 68 + 44 + 68 + 44 + 82 = 306 ms.
     */
    private static final long[] ATTACK_NORMAL_TIMINGS = {0, 68, 44, 68, 44, 82};
    private static final int[] ATTACK_NORMAL_AMPLITUDES = {0, 238, 0, 250, 0, 255};
    private static final long[] ATTACK_MISS_TIMINGS = {0, 86, 52, 74, 54, 66};
    private static final int[] ATTACK_MISS_AMPLITUDES = {0, 255, 0, 236, 0, 220};
    private static final long[] GENERIC_TIMINGS = {0, 62, 42, 72};
    private static final int[] GENERIC_AMPLITUDES = {0, 238, 0, 255};
    private static final String PREF_NAME = "dice_ui";
    private static final String SETTING_VIBRATION_ENABLED = "vibration_enabled";
    public final SharedPreferences preferences;
    public final Vibrator vibrator;

    public DiceVibrationHelper(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, 0);
        int i = Build.VERSION.SDK_INT;
        Vibrator vibrator3 = null;
        // API level 31 and above go through VibratorManager, while older levels look up the
        // "vibrator" service. vibrator stays null if either lookup finds nothing usable.
        if (i >= 31) {
            VibratorManager vibratorManager = context.getApplicationContext().getSystemService(VibratorManager.class);
            if (vibratorManager != null) {
                vibrator3 = vibratorManager.getDefaultVibrator();
            }
        } else {
            Object systemService = context.getApplicationContext().getSystemService("vibrator");
            if (systemService instanceof Vibrator) {
                vibrator3 = (Vibrator) systemService;
            }
        }
        this.vibrator = vibrator3;
    }

    public final void playEffectFor(RollResult rollState) {
        if (isCritical(rollState)) {
            vibrateWaveform(ATTACK_NORMAL_TIMINGS, ATTACK_NORMAL_AMPLITUDES);
            return;
        }
        if (isCriticalMiss(rollState)) {
            vibrateWaveform(ATTACK_MISS_TIMINGS, ATTACK_MISS_AMPLITUDES);
        } else {
            vibrateWaveform(GENERIC_TIMINGS, GENERIC_AMPLITUDES);
        }
    }

    // A natural 20 on the first d20 of a normal roll.
    private final boolean isCritical(RollResult rollState) {
        GroupRollResult term = (GroupRollResult) y8.i0_2.E(rollState.terms);
        if (term != null && rollState.mode == RollMode.NORMAL && term.die.sides == 20) {
            Integer result = (Integer) y8.i0_2.E(term.results);
            return result != null && result.intValue() == 20;
        }
        return false;
    }

    // A natural 1 on the first d20 of a normal roll.
    private final boolean isCriticalMiss(RollResult rollState) {
        GroupRollResult term = (GroupRollResult) y8.i0_2.E(rollState.terms);
        if (term != null && rollState.mode == RollMode.NORMAL && term.die.sides == 20) {
            Integer result = (Integer) y8.i0_2.E(term.results);
            return result != null && result.intValue() == 1;
        }
        return false;
    }

    public final void vibrateWaveform(long[] jArr, int[] iArr) {
        // The setting defaults to true, so vibration plays until the preference is stored as
        // false.
        if (this.preferences.getBoolean(SETTING_VIBRATION_ENABLED, true)) {
            Vibrator vibrator2 = this.vibrator;
            if (vibrator2 != null && vibrator2.hasVibrator()) {
                // cancel stops any pattern still running before the new one starts, and repeat
                // index -1 plays the new one once.
                vibrator2.cancel();
                vibrator2.vibrate(VibrationEffect.createWaveform(jArr, iArr, -1));
            }
        }
    }
}
