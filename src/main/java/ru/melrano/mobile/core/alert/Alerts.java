package ru.melrano.mobile.core.alert;

/** Short-hand for alerts that ask to confirm an action. */
public final class Alerts {
    private Alerts() {
    }

    /** An alert with this message resource, a confirming and a declining button. */
    public static AlertDescription create(int messageRes, AlertDescription.ButtonAction positiveButton,
                                          AlertDescription.ButtonAction negativeButton) {
        AlertDescription description = new AlertDescription();
        description.setMessage(messageRes);
        description.positiveButton = positiveButton;
        description.negativeButton = negativeButton;
        return description;
    }
}
