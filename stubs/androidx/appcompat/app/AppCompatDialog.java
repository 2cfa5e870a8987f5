// Stand-in for androidx.appcompat.app.AppCompatDialog (AndroidX appcompat, served only as an AAR).
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

/** The platform Dialog under AppCompat's name. */
public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context) {
        super(context);
    }

    public AppCompatDialog(Context context, int theme) {
        super(context, theme);
    }

    public boolean supportRequestWindowFeature(int featureId) {
        return requestWindowFeature(featureId);
    }
}
