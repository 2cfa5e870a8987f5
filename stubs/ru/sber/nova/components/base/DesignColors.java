// Stand-in helper for the Nova design system (ru.sber.nova, outside library): the plain colours and
// sizes that the stand-in views use, dark text on a light background.
package ru.sber.nova.components.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class DesignColors {
    public static final int TEXT_PRIMARY = 0xFF1F1F22;
    public static final int TEXT_SECONDARY = 0xFF5E5E66;
    public static final int TEXT_ERROR = 0xFFC62828;
    public static final int ACCENT = 0xFF107F3A;
    public static final int ON_ACCENT = 0xFFFFFFFF;
    public static final int DIVIDER = 0xFFDADADF;
    public static final int SURFACE = 0xFFFFFFFF;
    public static final int SURFACE_VARIANT = 0xFFF2F2F5;
    public static final int WARNING_SURFACE = 0xFFFFF3E0;
    public static final int ERROR_SURFACE = 0xFFFDECEC;

    private DesignColors() {
    }

    public static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** Resolves a colour given as a theme attribute, a colour resource or a plain colour value. */
    public static int resolve(Context context, int value, int fallback) {
        if (value == 0) return fallback;
        try {
            TypedValue typed = new TypedValue();
            if (context.getTheme().resolveAttribute(value, typed, true)) {
                if (typed.type >= TypedValue.TYPE_FIRST_COLOR_INT && typed.type <= TypedValue.TYPE_LAST_COLOR_INT) return typed.data;
                if (typed.resourceId != 0) return context.getColor(typed.resourceId);
            }
        } catch (RuntimeException ignored) {
            // not an attribute of this theme
        }
        try {
            return context.getColor(value);
        } catch (RuntimeException ignored) {
            // not a colour resource
        }
        int pkg = value >>> 24;
        // An app or framework id that resolves to nothing keeps the readable default.
        return pkg == 0x7f || pkg == 0x01 ? fallback : value;
    }

    public static CharSequence text(Context context, int resId) {
        if (resId == 0) return null;
        try {
            return context.getText(resId);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Drawable drawable(Context context, int resId) {
        if (resId == 0) return null;
        try {
            return context.getDrawable(resId);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
