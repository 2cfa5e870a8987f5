// Stand-in for androidx.databinding.adapters.ViewBindingAdapter in its minified form (AndroidX databinding-adapters, served only as an AAR).
package h6;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

/** Minified ViewBindingAdapter: {@code b} is setOnClick with clickability, {@code c} sets the background's alpha. */
public final class c {
    private c() {
    }

    public static void b(View view, View.OnClickListener listener, boolean clickable) {
        ViewBindingAdapter.setOnClick(view, listener, clickable);
    }

    /** Sets the alpha (0 to 1) of the view's background, or of the view when it has none. */
    public static void c(View view, float alpha) {
        Drawable background = view.getBackground();
        if (background != null) {
            background.mutate().setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        } else {
            view.setAlpha(alpha);
        }
    }
}
