package ru.melrano.mobile.core.alert;

/** Builds alert descriptions from resources and buttons. */
public final class AlertFactory {
    private AlertFactory() {
    }

    /** An alert with a title resource, a message resource and two buttons. */
    public static AlertDescription createAlert(int titleRes, int messageRes,
                                               AlertDescription.ButtonAction positiveButton,
                                               AlertDescription.ButtonAction negativeButton) {
        AlertDescription description = AlertDescriptions.fromResources(titleRes, messageRes);
        description.positiveButton = positiveButton;
        description.negativeButton = negativeButton;
        return description;
    }

    /** An alert with a title resource and a message text. */
    public static AlertDescription create(int titleRes, CharSequence message) {
        AlertDescription description = new AlertDescription();
        description.setTitle(titleRes);
        description.setMessage(message);
        return description;
    }

    /** An alert with a title and a message resource and one OK button that closes it. */
    public static AlertDescription messageWithSingleButton(int titleRes, int messageRes) {
        AlertDescription description = AlertDescriptions.fromResources(titleRes, messageRes);
        description.buttonAction = AlertDescription.ButtonAction.create(android.R.string.ok);
        return description;
    }
}
