/*
 * Card resource without selection state: ten public, mutable text and position fields. It is a
 * Parcelable whose writeToParcel and CREATOR share one fixed field order, and it compares by value
 * over all ten fields.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class PackagesCardResourceSimple implements PackagesCardResource {
    /**
     * Reads fields back in writeToParcel's order: key, value, title, subtitle, description, badge
     * and iconUrl as strings, then position as an int, then hint and footer. Both sides must
     * change together.
     */
    public static final Parcelable.Creator<PackagesCardResourceSimple> CREATOR = new Parcelable.Creator<PackagesCardResourceSimple>() {
        @Override // android.os.Parcelable.Creator
        public PackagesCardResourceSimple createFromParcel(Parcel parcel) {
            PackagesCardResourceSimple packagesCardResourceSimple = new PackagesCardResourceSimple();
            packagesCardResourceSimple.key = parcel.readString();
            packagesCardResourceSimple.value = parcel.readString();
            packagesCardResourceSimple.title = parcel.readString();
            packagesCardResourceSimple.subtitle = parcel.readString();
            packagesCardResourceSimple.description = parcel.readString();
            packagesCardResourceSimple.badge = parcel.readString();
            packagesCardResourceSimple.iconUrl = parcel.readString();
            packagesCardResourceSimple.position = parcel.readInt();
            packagesCardResourceSimple.hint = parcel.readString();
            packagesCardResourceSimple.footer = parcel.readString();
            return packagesCardResourceSimple;
        }

        @Override // android.os.Parcelable.Creator
        public PackagesCardResourceSimple[] newArray(int size) {
            return new PackagesCardResourceSimple[size];
        }
    };
    public String badge;
    public String description;
    public String footer;
    public String hint;
    public String iconUrl;
    public String key;
    /**
     * The only field that is not a String; it is written with writeInt between iconUrl and hint.
     */
    public int position;
    public String subtitle;
    public String title;
    public String value;

    public PackagesCardResourceSimple() {}

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Requires the exact same class, so a PackagesCardResourceSelectable with matching fields is
     * never equal to this type.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PackagesCardResourceSimple packagesCardResourceSimple = (PackagesCardResourceSimple) obj;
        // Objects.equals treats two null strings as equal, so instances with the same unset fields
        // compare equal.
        return this.position == packagesCardResourceSimple.position && Objects.equals(this.key, packagesCardResourceSimple.key) && Objects.equals(this.value, packagesCardResourceSimple.value) && Objects.equals(this.title, packagesCardResourceSimple.title) && Objects.equals(this.subtitle, packagesCardResourceSimple.subtitle) && Objects.equals(this.description, packagesCardResourceSimple.description) && Objects.equals(this.badge, packagesCardResourceSimple.badge) && Objects.equals(this.iconUrl, packagesCardResourceSimple.iconUrl) && Objects.equals(this.hint, packagesCardResourceSimple.hint) && Objects.equals(this.footer, packagesCardResourceSimple.footer);
    }

    @Override // ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton.PackagesCardResource
    public final String getValue() {
        return this.value;
    }

    /**
     * Covers exactly the fields that equals checks, so equal instances get equal hash codes.
     * Changing a field after the object goes into a hashed collection changes its hash.
     */
    public final int hashCode() {
        return Objects.hash(this.key, this.value, this.title, this.subtitle, this.description, this.badge, this.iconUrl, Integer.valueOf(this.position), this.hint, this.footer);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        parcel.writeString(this.value);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.description);
        parcel.writeString(this.badge);
        parcel.writeString(this.iconUrl);
        parcel.writeInt(this.position);
        parcel.writeString(this.hint);
        parcel.writeString(this.footer);
    }

    /**
     * Builds an instance with every field at its default whatever the argument is: null strings
     * and position 0.
     */
    public PackagesCardResourceSimple(int i) {}
}
