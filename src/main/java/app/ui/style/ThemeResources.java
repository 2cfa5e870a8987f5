/*
 * Holds three resource ids for a styled control: a label string, a colour and an icon. Four
 * subclasses each expose one shared static instance built with fixed ids.
 */
package app.ui.style;

public abstract class ThemeResources {
    public final int labelRes;
    public final int colorRes;
    public final int iconRes;

    /**
     * Ghost, Primary and Secondary use the same icon drawable, while Outline gives its icon as a
     * raw number.
     */
    public static final class Ghost extends app.ui.style.ThemeResources {
        /**
         * Ghost and Outline use the same color literal, so changing it in one does not change the
         * other.
         */
        public static final Ghost ghost = new Ghost(R.string.style_label_ghost, 2132026373, R.drawable.themed_ghost_button_icon);

        public Ghost(int labelRes, int colorRes, int iconRes) {
            super(labelRes, colorRes, iconRes);
        }
    }

    public static final class Outline extends app.ui.style.ThemeResources {
        public static final Outline outline = new Outline(R.string.style_label_outline, 2132026373, 2131234387);

        public Outline(int labelRes, int colorRes, int iconRes) {
            super(labelRes, colorRes, iconRes);
        }
    }

    public static final class Primary extends app.ui.style.ThemeResources {
        /**
         * Primary and Secondary each have their own colour literal. Since the ids are plain ints,
         * nothing here checks them, and a wrong value surfaces only when the resource is looked
         * up.
         */
        public static final Primary primary = new Primary(R.string.style_label_primary, 2132026371, R.drawable.themed_ghost_button_icon);

        public Primary(int labelRes, int colorRes, int iconRes) {
            super(labelRes, colorRes, iconRes);
        }
    }

    public static final class Secondary extends app.ui.style.ThemeResources {
        public static final Secondary secondary = new Secondary(R.string.style_label_secondary, 2132026363, R.drawable.themed_ghost_button_icon);

        public Secondary(int labelRes, int colorRes, int iconRes) {
            super(labelRes, colorRes, iconRes);
        }
    }

    /**
     * The constructor is public, so callers can build instances with other ids. The fields are
     * final and never change after construction.
     */
    public ThemeResources(int labelRes, int colorRes, int iconRes) {
        super();
        this.labelRes = labelRes;
        this.colorRes = colorRes;
        this.iconRes = iconRes;
    }
}
