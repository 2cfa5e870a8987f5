/*
 * Two launch calls: a Context with a scheme and package name, or an Activity with one value.
 */
package app.launch;

import android.app.Activity;
import android.content.Context;

public interface ExternalLauncher {
    void launch(Context context, String scheme, String packageName);

    void launchFromActivity(Activity activity, String value);
}
