// Stand-in for androidx.appcompat.widget.AppCompatImageButton (AndroidX appcompat, served only as an AAR).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The platform ImageButton under AppCompat's name. */
public class AppCompatImageButton extends android.widget.ImageButton {
    public AppCompatImageButton(Context context) {
        super(context);
    }

    public AppCompatImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
