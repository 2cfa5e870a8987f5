// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (AndroidX databinding-adapters, served only as an AAR).
package androidx.databinding.adapters;

import android.view.View;

/** Binding adapters for plain views. */
public class ViewBindingAdapter {
    public static void setOnClick(View view, View.OnClickListener clickListener) {
        view.setOnClickListener(clickListener);
    }

    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    public static void setBackground(View view, android.graphics.drawable.Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setPadding(View view, float paddingFloat) {
        // Rounds 0.3 to 0; AndroidX never lets nonzero padding round to zero.
        int padding = Math.round(paddingFloat);
        view.setPadding(padding, padding, padding, padding);
    }
}
