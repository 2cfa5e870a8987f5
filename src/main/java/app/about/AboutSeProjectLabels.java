/*
 * Supplies two fixed label strings, a project name and an about-service action name, on top of
 * BaseAnalyticsLabels.
 */
package app.about;

import analyticslabels.BaseAnalyticsLabels;

public final class AboutSeProjectLabels extends BaseAnalyticsLabels implements AboutAnalyticsLabels {
    public final String getProjectName() {
        return "SE Project";
    }

    public final String getAboutServiceAction() {
        return "Actions AboutService";
    }
}
