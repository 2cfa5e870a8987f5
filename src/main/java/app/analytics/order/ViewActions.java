/*
 * Analytics plugin contract adding start and stop hooks and a keyed checked flag.
 */
package app.analytics.order;

public interface ViewActions extends workflowanalytics.WorkflowAnalyticsPlugin {
    void onStart();
    void onStop();

    void setChecked(String key, boolean checked);
}
