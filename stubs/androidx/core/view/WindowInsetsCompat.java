// Stand-in for androidx.core.view.WindowInsetsCompat (AndroidX core, served only as an AAR).
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** The platform's WindowInsets (API 35) under the compat names. */
public class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    private final WindowInsets insets;

    private WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * A null WindowInsets is stored as is here; AndroidX's toWindowInsetsCompat rejects it at once
     * with a NullPointerException.
     */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    /**
     * The view is ignored here; AndroidX uses it, when attached, to copy the root window insets
     * and root view bounds into the result.
     */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(insets.getInsets(typeMask));
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.toCompatInsets(insets.getInsetsIgnoringVisibility(typeMask));
    }

    public boolean isVisible(int typeMask) {
        return insets.isVisible(typeMask);
    }

    public int getSystemWindowInsetTop() {
        return getInsets(Type.systemBars()).top;
    }

    public int getSystemWindowInsetBottom() {
        return getInsets(Type.systemBars()).bottom;
    }

    public int getSystemWindowInsetLeft() {
        return getInsets(Type.systemBars()).left;
    }

    public int getSystemWindowInsetRight() {
        return getInsets(Type.systemBars()).right;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }

    /** Inset type masks. */
    public static final class Type {
        private Type() {
        }

        public static int statusBars() {
            return WindowInsets.Type.statusBars();
        }

        public static int navigationBars() {
            return WindowInsets.Type.navigationBars();
        }

        public static int captionBar() {
            return WindowInsets.Type.captionBar();
        }

        public static int ime() {
            return WindowInsets.Type.ime();
        }

        public static int systemBars() {
            return WindowInsets.Type.systemBars();
        }

        public static int displayCutout() {
            return WindowInsets.Type.displayCutout();
        }

        public static int systemGestures() {
            return WindowInsets.Type.systemGestures();
        }

        public static int tappableElement() {
            return WindowInsets.Type.tappableElement();
        }
    }

    /** Builds insets from others, with some types changed. */
    public static final class Builder {
        private final WindowInsets.Builder builder;

        public Builder() {
            builder = new WindowInsets.Builder();
        }

        public Builder(WindowInsetsCompat insets) {
            builder = new WindowInsets.Builder(insets.toWindowInsets());
        }

        public Builder setInsets(int typeMask, Insets insets) {
            builder.setInsets(typeMask, insets.toPlatformInsets());
            return this;
        }

        public Builder setInsetsIgnoringVisibility(int typeMask, Insets insets) {
            builder.setInsetsIgnoringVisibility(typeMask, insets.toPlatformInsets());
            return this;
        }

        public Builder setVisible(int typeMask, boolean visible) {
            builder.setVisible(typeMask, visible);
            return this;
        }

        public WindowInsetsCompat build() {
            return new WindowInsetsCompat(builder.build());
        }
    }
}
