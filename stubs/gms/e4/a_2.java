// Stand-in for androidx.core.widget.AutoScrollHelper.ClampedScroller as a shrunk build names it: e = start time,
// f = last delta time, g = stop time (-1 running), h = stop value, i = ramp-down ms, d = target velocity;
// a(time) = the ramp value at that time.
package e4;

public class a_2 {
    public long e = Long.MIN_VALUE;
    public long f;
    public long g = -1;
    public float h;
    public int i;
    public float d;
    public int rampUpDuration;

    public float a(long time) {
        if (time < e) {
            return 0f;
        }
        if (g < 0 || time < g) {
            return 0.5f * clamp((time - e) / (float) rampUpDuration);
        }
        return (1 - h) + h * clamp((time - g) / (float) i);
    }

    private static float clamp(float value) {
        return value < 0f ? 0f : Math.min(value, 1f);
    }
}
