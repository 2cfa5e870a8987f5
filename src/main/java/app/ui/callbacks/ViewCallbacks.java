/*
 * Workflow analytics plugin extended with view actions: opening details from four strings,
 * retrying, showing progress, hiding the keyboard and dismissing.
 */
package app.ui.callbacks;

import analytics.WorkflowAnalyticsPlugin;

public interface ViewCallbacks extends WorkflowAnalyticsPlugin {

    void openDetails(String optional, String title, String caption, String category);

    void onRetry();

    void showProgress();

    void hideKeyboard();

    void dismiss();
}
