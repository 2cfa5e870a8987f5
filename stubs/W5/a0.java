// Stand-in for androidx.core.view.ViewCompat in its minified form (AndroidX core, served only as an AAR).
package W5;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/** Minified ViewCompat: {@code p} sets a view's accessibility delegate. */
public final class a0 {
    private a0() {
    }

    public static void p(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
