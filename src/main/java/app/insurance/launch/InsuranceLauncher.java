/*
 * Declares a single launch call taking an Activity and two strings.
 */
package app.insurance.launch;

import android.app.Activity;

public interface InsuranceLauncher {
    void launch(Activity activity, String str, String str2);
}
