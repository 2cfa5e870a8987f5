// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (AndroidX core, served only as an AAR).
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps the platform's AccessibilityNodeInfo. */
public class AccessibilityNodeInfoCompat {
    private final AccessibilityNodeInfo info;

    protected AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public static AccessibilityNodeInfoCompat wrap(AccessibilityNodeInfo info) {
        return new AccessibilityNodeInfoCompat(info);
    }

    public AccessibilityNodeInfo unwrap() {
        return info;
    }

    public void setHeading(boolean heading) {
        info.setHeading(heading);
    }

    public boolean isHeading() {
        return info.isHeading();
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }

    public void setContentDescription(CharSequence description) {
        info.setContentDescription(description);
    }

    public void setClickable(boolean clickable) {
        info.setClickable(clickable);
    }

    public void setRoleDescription(CharSequence roleDescription) {
        info.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", roleDescription);
    }
}
