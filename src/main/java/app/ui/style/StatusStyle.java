/*
 * Describes a status by a title string resource and a priority number, with five subclasses that
 * each keep one shared static instance. getText returns the resource id, and getTextColor picks a
 * colour from the runtime subclass. Because the class is Serializable, its instances can be stored
 * in Intents or Bundles.
 */
package app.ui.style;

import androidx.annotation.StringRes;

import java.io.Serializable;

public abstract class StatusStyle implements Serializable {
    @StringRes
    public final int titleRes;
    /**
     * Info has priority 3, Warning 2, and Neutral, Success and Error all 1, so sorting by priority
     * alone leaves those three in no set order.
     */
    public final int priority;

    public static final class Neutral extends StatusStyle {
        public static final Neutral neutral = new Neutral(R.string.status_style_neutral, 1);

        public Neutral(int titleRes, int priority) {
            super(titleRes, priority);
        }
    }

    public static final class Info extends StatusStyle {
        public static final Info info = new Info(R.string.status_style_info, 3);

        public Info(int titleRes, int priority) {
            super(titleRes, priority);
        }
    }

    public static final class Success extends StatusStyle {
        public static final Success success = new Success(R.string.status_style_success, 1);

        public Success(int titleRes, int priority) {
            super(titleRes, priority);
        }
    }

    public static final class Warning extends StatusStyle {
        public static final Warning warning = new Warning(R.string.status_style_warning, 2);

        public Warning(int titleRes, int priority) {
            super(titleRes, priority);
        }
    }

    public static final class Error extends StatusStyle {
        public static final Error error = new Error(R.string.status_style_error, 1);

        public Error(int titleRes, int priority) {
            super(titleRes, priority);
        }
    }

    public StatusStyle(int titleRes, int priority) {
        this.titleRes = titleRes;
        this.priority = priority;
    }

    /** The status text: its string resource. */
    public int getText() {
        return titleRes;
    }

    /** The colour of the status text: grey, blue, green, orange or red for a neutral, info, success, warning or error status. */
    public int getTextColor() {
        // The checks run one by one, and anything unmatched, Neutral or any other subclass, falls
        // through to the last value. These are colour ints, not resource ids like titleRes.
        if (this instanceof Info) {
            return 0xFF1565C0;
        } else if (this instanceof Success) {
            return 0xFF2E7D32;
        } else if (this instanceof Warning) {
            return 0xFFE65100;
        } else if (this instanceof Error) {
            return 0xFFC62828;
        }
        return 0xFF616161;
    }
}
