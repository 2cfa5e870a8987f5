// Stand-in for androidx.core.view.AccessibilityDelegateCompat in its minified form (AndroidX core, served only as an AAR).
package W5;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import X5.j_2;

/** Minified AccessibilityDelegateCompat: {@code d} fills the node info of the host view. */
public class a extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        d(host, info instanceof j_2 ? (j_2) info : new j_2(info.unwrap()));
    }

    public void d(View host, j_2 info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
    }
}
