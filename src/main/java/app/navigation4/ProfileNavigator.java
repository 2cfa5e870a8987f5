/*
 * Opens the profile screen or its settings screen from an activity, each with its own parameters
 * object.
 */
package app.navigation4;

import android.app.Activity;

import penaltyparams.ProfileParams;
import profilesettings.ProfileSettingsParams;

public interface ProfileNavigator {
    void openProfile(Activity activity, ProfileParams sendLogs);
    void openProfileSettings(Activity activity, ProfileSettingsParams sendLogs);
}
