/*
 * Extends WorkflowAnalyticsPlugin with two methods, each taking a String key.
 */
package app.ui.textinput;

import analytics.WorkflowAnalyticsPlugin;

public interface TextInputView extends WorkflowAnalyticsPlugin {

  void onValueEntered(String key);

  void onValueSubmitted(String key);

}
