// Stand-in for androidx.appcompat.widget.Toolbar (AndroidX appcompat, served only as an AAR).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The platform Toolbar under AppCompat's name: title, navigation icon and menu. */
public class Toolbar extends android.widget.Toolbar {

    /** The title, under the design system's setter name. */
    public void setTitleText(CharSequence title) {
        setTitle(title);
    }

    /** Called when a menu item of the toolbar is clicked. */
    public interface OnMenuItemClickListener extends android.widget.Toolbar.OnMenuItemClickListener {
    }

    /** Layout params of the toolbar's custom children. */
    public static class LayoutParams extends android.widget.Toolbar.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }
    }

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
