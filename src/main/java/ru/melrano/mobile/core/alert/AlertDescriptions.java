package ru.melrano.mobile.core.alert;

import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription;

/** Ready-made alert descriptions. */
public final class AlertDescriptions {
    private AlertDescriptions() {
    }

    /** An alert with this message and no title. */
    public static AlertDescription fromText(CharSequence text) {
        AlertDescription description = new AlertDescription();
        description.setMessage(text);
        return description;
    }

    /** An alert with this title and message, both string resources. */
    public static AlertDescription fromResources(int titleRes, int messageRes) {
        AlertDescription description = new AlertDescription();
        description.setTitle(titleRes);
        description.setMessage(messageRes);
        return description;
    }

    /** A design-system alert with this message resource. */
    public static AlertDescription create(int messageRes) {
        RichAlertDescription description = new RichAlertDescription();
        description.setMessage(messageRes);
        return description;
    }
}
