// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (AndroidX core, served only as an AAR).
package androidx.core.view;

import android.view.View;

/** Receives the window insets applied to a view. */
public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
