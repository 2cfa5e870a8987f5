/*
 * Callback contract for reporting a plain status string, or an action paired with a ButtonType.
 */
package app.analytics.income;

public interface StatusReporter {

    void reportStatus(String status);

    void reportStatusWithCallback(String action, ButtonType buttonType);
}
