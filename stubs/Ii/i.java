// Stand-in for androidx.core.math.MathUtils in its minified form (AndroidX core, served only as an AAR).
package Ii;

/** Minified MathUtils: {@code f} clamps a value into [min, max]. */
public final class i {
    private i() {
    }

    public static float f(float value, float min, float max) {
        if (value < min) return min;
        return Math.min(value, max);
    }

    public static int f(int value, int min, int max) {
        if (value < min) return min;
        return Math.min(value, max);
    }
}
