// Stand-in for androidx.core.view.WindowInsetsControllerCompat (AndroidX core, served only as an AAR).
package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/** The window's insets controller (API 35) under the compat names. */
public final class WindowInsetsControllerCompat {
    public static final int BEHAVIOR_DEFAULT = 1;
    public static final int BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE = 2;

    private final Window window;
    private final View view;

    public WindowInsetsControllerCompat(Window window, View view) {
        this.window = window;
        this.view = view;
    }

    private WindowInsetsController controller() {
        return window.getInsetsController();
    }

    /**
     * Only the controller's appearance flag changes here; AndroidX, when given a window, also sets
     * or clears the decor view's matching legacy light-bar system UI flag.
     */
    private void setAppearance(int flag, boolean on) {
        WindowInsetsController controller = controller();
        if (controller != null) controller.setSystemBarsAppearance(on ? flag : 0, flag);
    }

    private boolean hasAppearance(int flag) {
        WindowInsetsController controller = controller();
        return controller != null && (controller.getSystemBarsAppearance() & flag) != 0;
    }

    public boolean isAppearanceLightStatusBars() {
        return hasAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public void setAppearanceLightStatusBars(boolean isLight) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, isLight);
    }

    public boolean isAppearanceLightNavigationBars() {
        return hasAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public void setAppearanceLightNavigationBars(boolean isLight) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, isLight);
    }

    public void show(int types) {
        WindowInsetsController controller = controller();
        if (controller != null) controller.show(types);
    }

    public void hide(int types) {
        WindowInsetsController controller = controller();
        if (controller != null) controller.hide(types);
    }

    public void setSystemBarsBehavior(int behavior) {
        WindowInsetsController controller = controller();
        if (controller != null) controller.setSystemBarsBehavior(behavior);
    }
}
