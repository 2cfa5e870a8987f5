// Stand-in for androidx.appcompat.R (AndroidX appcompat's resource ids, served only as an AAR).
package androidx.appcompat;

/** AppCompat's attributes that the app names, pointed at the platform attributes of the same meaning. */
public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int colorControlNormal = android.R.attr.colorControlNormal;
        public static final int colorControlActivated = android.R.attr.colorControlActivated;
        public static final int colorPrimary = android.R.attr.colorPrimary;
        public static final int colorAccent = android.R.attr.colorAccent;
        public static final int homeAsUpIndicator = android.R.attr.homeAsUpIndicator;
    }
}
