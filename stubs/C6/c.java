// Stand-in for C6.c, a minified AndroidX/edge-to-edge helper class (served only as an AAR), as the
// about screen calls it: e(activity) lets the activity's content draw under a transparent status bar.
package C6;

import android.app.Activity;
import android.view.View;

public final class c {
    private c() {
    }

    public static void e(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
