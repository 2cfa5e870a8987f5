// Stand-in for androidx.appcompat.widget.AppCompatCheckBox (AndroidX appcompat, served only as an AAR).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The platform CheckBox under AppCompat's name. */
public class AppCompatCheckBox extends android.widget.CheckBox {
    public AppCompatCheckBox(Context context) {
        super(context);
    }

    public AppCompatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
