/*
 * Workflow analytics plugin that can also show dialogs and errors and handle closing.
 */
package app.feature.messages;

import analytics.WorkflowAnalyticsPlugin;

public interface MessageRouter extends WorkflowAnalyticsPlugin {

    void showDialog(String title, String message, String action);

    void showError(String title, String message);

    void onClose();
}
