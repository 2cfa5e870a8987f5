// Stand-in for androidx.core.content.res.ResourcesCompat (AndroidX core, served only as an AAR).
package androidx.core.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/** Resource helpers, passed straight to the platform (API 35). */
public final class ResourcesCompat {
    public static final int ID_NULL = 0;

    private ResourcesCompat() {
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }

    public static int getColor(Resources res, int id, Resources.Theme theme) {
        return res.getColor(id, theme);
    }

    public static ColorStateList getColorStateList(Resources res, int id, Resources.Theme theme) {
        return res.getColorStateList(id, theme);
    }

    public static float getFloat(Resources res, int id) {
        return res.getFloat(id);
    }

    /**
     * A restricted context still loads the font here; AndroidX's ResourcesCompat.getFont returns
     * null for one.
     */
    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
