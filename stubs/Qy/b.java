// Stand-in for androidx.databinding.adapters.ViewBindingAdapter in its minified form (AndroidX databinding-adapters, served only as an AAR).
package Qy;

import android.view.View;

/** Minified ViewBindingAdapter: {@code g} sets the click listener, {@code b} the content description. */
public final class b {
    private b() {
    }

    public static void g(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void b(View view, CharSequence contentDescription) {
        view.setContentDescription(contentDescription);
    }
}
