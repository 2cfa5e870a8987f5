/*
 * Contract for launching from a given Activity using the supplied LaunchParams.
 */
package app.ui.launcher;

import android.app.Activity;

import navigation.LaunchParams;

public interface ActivityLauncher {
    void launch(Activity activity, LaunchParams params);
}
