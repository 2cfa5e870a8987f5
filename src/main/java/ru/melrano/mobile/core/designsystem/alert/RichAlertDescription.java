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

    /** Shows this alert over {@code activity} under {@code tag}, unless one is shown under that tag already. */
    public void showInDeviceCreditCommissionDialog(androidx.fragment.app.FragmentActivity activity, String tag) {
        androidx.fragment.app.FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.isStateSaved() || manager.findFragmentByTag(tag) != null) return;
        ru.melrano.mobile.core.alert.AlertDialogFragment.Companion.newInstance(this).show(manager, tag);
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

    /** The size of the alert's icon (the design system's size step). */
    public int iconSize;

    /** The description, as a string resource. */
    public void setDescription(int descriptionRes) {
        setMessage(descriptionRes);
    }
}
