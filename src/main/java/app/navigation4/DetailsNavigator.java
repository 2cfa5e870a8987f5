/*
 * Opens detail screens from an activity: plain or extended details with a transition source, or a
 * summary built from launch options.
 */
package app.navigation4;

import android.app.Activity;

import penaltyparams.DetailsParams;

public interface DetailsNavigator {
    void openDetails(Activity activity, TransitionSource transitionSource, DetailsParams.Basic sendLogs);
    void openDetailsSummary(Activity activity, EfsPenaltyLaunchOptions penaltyLaunchOptions);
    void openDetailsWith(Activity activity, TransitionSource transitionSource, DetailsParams.Extended sendLogs);
}
