// Stand-in for androidx.appcompat.content.res.AppCompatResources in its minified form (AndroidX appcompat-resources, served only as an AAR).
package H5;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Minified AppCompatResources: the drawable of a resource id in a context's theme. */
public final class a {
    private a() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
