// Stand-in for androidx.appcompat.widget.AppCompatEditText (AndroidX appcompat, served only as an AAR).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The platform EditText under AppCompat's name. */
public class AppCompatEditText extends android.widget.EditText {
    public AppCompatEditText(Context context) {
        super(context);
    }

    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
