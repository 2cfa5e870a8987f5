/*
 * Card resource that carries selection state: ten text and position fields plus enabled and
 * selected flags, all public and mutable. It moves between components as a Parcelable, with
 * writeToParcel and CREATOR using one fixed field order. It compares by value over every field.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class PackagesCardResourceSelectable implements PackagesCardResource {
    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel writes them.
     * Moving, adding or removing a field on one side only shifts every later read onto the wrong
     * data.
     */
    public static final Parcelable.Creator<PackagesCardResourceSelectable> CREATOR = new Parcelable.Creator<PackagesCardResourceSelectable>() {
        @Override // android.os.Parcelable.Creator
        public PackagesCardResourceSelectable createFromParcel(Parcel parcel) {
            PackagesCardResourceSelectable packagesCardResourceSelectable = new PackagesCardResourceSelectable();
            packagesCardResourceSelectable.key = parcel.readString();
            packagesCardResourceSelectable.value = parcel.readString();
            packagesCardResourceSelectable.title = parcel.readString();
            packagesCardResourceSelectable.subtitle = parcel.readString();
            packagesCardResourceSelectable.description = parcel.readString();
            packagesCardResourceSelectable.badge = parcel.readString();
            packagesCardResourceSelectable.iconUrl = parcel.readString();
            packagesCardResourceSelectable.position = parcel.readInt();
            packagesCardResourceSelectable.hint = parcel.readString();
            packagesCardResourceSelectable.footer = parcel.readString();
            // Flags come back from single bytes: any nonzero byte reads as true, which matches the
            // 1 or 0 written below.
            packagesCardResourceSelectable.enabled = parcel.readByte() != 0;
            packagesCardResourceSelectable.selected = parcel.readByte() != 0;
            return packagesCardResourceSelectable;
        }

        @Override // android.os.Parcelable.Creator
        public PackagesCardResourceSelectable[] newArray(int size) {
            return new PackagesCardResourceSelectable[size];
        }
    };
    /**
     * These fields feed equals and hashCode, so changing any of them while the object is a HashSet
     * element or HashMap key leaves it filed under a stale hash.
     */
    public String badge;
    public String description;
    public boolean enabled;
    public String footer;
    public String hint;
    public String iconUrl;
    public String key;
    public int position;
    public boolean selected;
    public String subtitle;
    public String title;
    public String value;

    public PackagesCardResourceSelectable() {}

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * The exact class check means a subclass instance never equals a
     * PackagesCardResourceSelectable. It also never equals a PackagesCardResourceSimple with
     * identical shared fields.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PackagesCardResourceSelectable packagesCardResourceSelectable = (PackagesCardResourceSelectable) obj;
        // Boxing the flags and calling equals gives the same result as comparing the booleans with
        // ==.
        return this.position == packagesCardResourceSelectable.position && Objects.equals(this.key, packagesCardResourceSelectable.key) && Objects.equals(this.value, packagesCardResourceSelectable.value) && Objects.equals(this.title, packagesCardResourceSelectable.title) && Objects.equals(this.subtitle, packagesCardResourceSelectable.subtitle) && Objects.equals(this.description, packagesCardResourceSelectable.description) && Objects.equals(this.badge, packagesCardResourceSelectable.badge) && Objects.equals(this.iconUrl, packagesCardResourceSelectable.iconUrl) && Objects.equals(this.hint, packagesCardResourceSelectable.hint) && Objects.equals(this.footer, packagesCardResourceSelectable.footer) && Boolean.valueOf(this.enabled).equals(Boolean.valueOf(packagesCardResourceSelectable.enabled)) && Boolean.valueOf(this.selected).equals(Boolean.valueOf(packagesCardResourceSelectable.selected));
    }

    @Override // ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton.PackagesCardResource
    public final String getValue() {
        return this.value;
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal instances always share a hash
     * code.
     */
    public final int hashCode() {
        return Objects.hash(this.key, this.value, this.title, this.subtitle, this.description, this.badge, this.iconUrl, Integer.valueOf(this.position), this.hint, this.footer, Boolean.valueOf(this.enabled), Boolean.valueOf(this.selected));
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
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every field at its Java default whatever the argument is: null strings, position 0,
     * and enabled and selected false.
     */
    public PackagesCardResourceSelectable(int i) {}
}
