// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat in its minified form (AndroidX core, served only as an AAR).
package X5;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Minified AccessibilityNodeInfoCompat: l is setCheckable, k setClassName, s setRoleDescription
 * and o setContentDescription.
 */
public class j_2 extends AccessibilityNodeInfoCompat {
    public j_2(AccessibilityNodeInfo info) {
        super(info);
    }

    public void l(boolean checkable) {
        unwrap().setCheckable(checkable);
    }

    public void k(CharSequence className) {
        setClassName(className);
    }

    public void s(CharSequence roleDescription) {
        setRoleDescription(roleDescription);
    }

    public void o(CharSequence description) {
        setContentDescription(description);
    }
}
