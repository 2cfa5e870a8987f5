/*
 * Contract that launches from an activity, or shows a dialog in a fragment activity, each given a
 * string.
 */
package app.navigation5;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public interface DialogNavigator {
    void launchActivity(Activity activity, String str);

    void showDialog(FragmentActivity owner, String str);
}
