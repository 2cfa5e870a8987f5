// Stand-in for androidx.appcompat.widget.AppCompatButton (AndroidX appcompat, served only as an AAR).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The platform Button under AppCompat's name. */
public class AppCompatButton extends android.widget.Button {
    public AppCompatButton(Context context) {
        super(context);
    }

    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
