// Stand-in for androidx.core.widget.TextViewCompat in its minified form (AndroidX core, served only as an AAR).
package c6;

import android.widget.TextView;

/** Minified TextViewCompat: {@code b} sets the auto-size type (1 = uniform, 0 = none). */
public final class k_2 {
    private k_2() {
    }

    public static void b(TextView textView, int autoSizeTextType) {
        textView.setAutoSizeTextTypeWithDefaults(autoSizeTextType);
    }
}
