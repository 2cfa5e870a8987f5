// Stand-in for androidx.core.view.WindowCompat (AndroidX core, served only as an AAR).
package androidx.core.view;

import android.view.View;
import android.view.Window;

/** Window helpers, passed to the platform (API 35). */
public final class WindowCompat {
    private WindowCompat() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static WindowInsetsControllerCompat getInsetsController(Window window, View view) {
        return new WindowInsetsControllerCompat(window, view);
    }
}
