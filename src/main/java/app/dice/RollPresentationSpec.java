/*
 * Immutable value holding nine presentation settings. There are three integer durations in
 * milliseconds, a float lockFraction, a list of preview frame durations, three float distances
 * named in dp, and a peak scale. equals, hashCode and toString all cover every field in the same
 * order, so two specs are equal only when all nine fields match.
 */
package app.dice;

import java.util.List;

public final class RollPresentationSpec {
    public final int totalDurationMillis;
    public final int launchDurationMillis;
    public final int settleDurationMillis;
    public final float lockFraction;
    public final List<Long> previewFrameDurations;
    public final float launchLiftDp;
    public final float tumbleDropDp;
    public final float driftXdp;
    public final float peakScale;

    public RollPresentationSpec(int totalDurationMillis, int launchDurationMillis, int settleDurationMillis, float lockFraction, List<Long> previewFrameDurations, float launchLiftDp, float tumbleDropDp, float driftXdp, float peakScale) {
        // getClass() rejects a null list with NullPointerException. The list reference is stored
        // as given, so later changes made by the caller show through.
        previewFrameDurations.getClass();
        this.totalDurationMillis = totalDurationMillis;
        this.launchDurationMillis = launchDurationMillis;
        this.settleDurationMillis = settleDurationMillis;
        this.lockFraction = lockFraction;
        this.previewFrameDurations = previewFrameDurations;
        this.launchLiftDp = launchLiftDp;
        this.tumbleDropDp = tumbleDropDp;
        this.driftXdp = driftXdp;
        this.peakScale = peakScale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RollPresentationSpec)) {
            return false;
        }
        RollPresentationSpec that = (RollPresentationSpec) obj;

        if (this.totalDurationMillis != that.totalDurationMillis) {
            return false;
        }
        if (this.launchDurationMillis != that.launchDurationMillis) {
            return false;
        }
        if (this.settleDurationMillis != that.settleDurationMillis) {
            return false;
        }
        // Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f are
        // unequal, unlike with ==.
        if (Float.compare(this.lockFraction, that.lockFraction) != 0) {
            return false;
        }
        // List equality is element by element: two separate lists [100, 80] match, but [80, 100]
        // does not.
        if (!this.previewFrameDurations.equals(that.previewFrameDurations)) {
            return false;
        }
        if (Float.compare(this.launchLiftDp, that.launchLiftDp) != 0) {
            return false;
        }
        if (Float.compare(this.tumbleDropDp, that.tumbleDropDp) != 0) {
            return false;
        }
        if (Float.compare(this.driftXdp, that.driftXdp) != 0) {
            return false;
        }
        if (Float.compare(this.peakScale, that.peakScale) != 0) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // The hash starts from totalDurationMillis times 31 and threads each later field through
        // the ComposeUtilsKt helpers, passing 31, in the same order as equals. peakScale's
        // Float.hashCode is added last without the 31 step.
        int result = Integer.hashCode(this.totalDurationMillis) * 31;
        result = t.ComposeUtilsKt.mixInt(this.launchDurationMillis, result, 31);
        result = t.ComposeUtilsKt.mixInt(this.settleDurationMillis, result, 31);
        result = t.ComposeUtilsKt.mixFloat(result, 31, this.lockFraction);
        result = t.ComposeUtilsKt.mixList(this.previewFrameDurations, result, 31);
        result = t.ComposeUtilsKt.mixFloat(result, 31, this.launchLiftDp);
        result = t.ComposeUtilsKt.mixFloat(result, 31, this.tumbleDropDp);
        result = t.ComposeUtilsKt.mixFloat(result, 31, this.driftXdp);
        result = Float.hashCode(this.peakScale) + result;
        return result;
    }

    public final String toString() {
        // buildSpecString receives the first two values and three labels. The remaining seven
        // fields are appended after their labels, and the text ends with ')'.
        StringBuilder sb = t.ComposeUtilsKt.buildSpecString(this.totalDurationMillis, this.launchDurationMillis, "RollPresentationSpec(totalDurationMillis=", ", launchDurationMillis=", ", settleDurationMillis=");
        sb.append(this.settleDurationMillis);
        sb.append(", lockFraction=");
        sb.append(this.lockFraction);
        sb.append(", previewFrameDurations=");
        sb.append(this.previewFrameDurations);
        sb.append(", launchLiftDp=");
        sb.append(this.launchLiftDp);
        sb.append(", tumbleDropDp=");
        sb.append(this.tumbleDropDp);
        sb.append(", driftXdp=");
        sb.append(this.driftXdp);
        sb.append(", peakScale=");
        sb.append(this.peakScale);
        sb.append(')');

        return sb.toString();
    }
}
