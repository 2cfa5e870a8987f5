package ru.melrano.mobile.core.alert;

/** Builds the common alerts of a screen. */
public final class AlertDescriptionFactory {
    private AlertDescriptionFactory() {
    }

    /** An alert with a title and a message resource and an OK button that closes it. */
    public static AlertDescription createAlert(int titleRes, int messageRes) {
        AlertDescription description = AlertDescriptions.fromResources(titleRes, messageRes);
        description.positiveButton = AlertDescription.ButtonAction.create(android.R.string.ok);
        return description;
    }
}
