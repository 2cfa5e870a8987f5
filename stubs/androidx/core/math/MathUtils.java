// Stand-in for androidx.core.math.MathUtils (AndroidX core, served only as an AAR).
package androidx.core.math;

public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }
}
