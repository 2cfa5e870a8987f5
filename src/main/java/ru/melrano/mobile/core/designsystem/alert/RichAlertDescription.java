package ru.melrano.mobile.core.designsystem.alert;

import android.os.Parcel;
import ru.melrano.mobile.core.alert.AlertDescription;

/**
 * An alert of the design system: an {@link AlertDescription} with a large illustration and a
 * limit on the lines of its description.
 */
public class RichAlertDescription extends AlertDescription {
    public int descriptionMaxLines = 10;

    public RichAlertDescription() {
    }

    public int getDescriptionMaxLines() {
        return descriptionMaxLines;
    }

    public void setDescriptionMaxLines(int descriptionMaxLines) {
        this.descriptionMaxLines = descriptionMaxLines;
    }

    public static final Creator<RichAlertDescription> CREATOR = new Creator<RichAlertDescription>() {
        @Override
        public RichAlertDescription createFromParcel(Parcel source) {
            AlertDescription description = readFromParcel(source);
            return description instanceof RichAlertDescription ? (RichAlertDescription) description : new RichAlertDescription();
        }

        @Override
        public RichAlertDescription[] newArray(int size) {
            return new RichAlertDescription[size];
        }
    };
}
