/*
 * Holds a found address: its display name and its GeoPoint, which getPosition gives to code that
 * works with any Positional. Instances are immutable and compare by name and position. They cross
 * a Parcel as a string and two doubles.
 */
package ru.melrano.mobile.core.bankobject.beans.local;

import android.os.Parcel;
import android.os.Parcelable;
import bankobject.Positional;
import java.util.Objects;
import ru.melrano.mobile.core.geomap.geolocation.api.models.GeoPoint;

/** An address found by search, with its place on the map. */
public class AddressObject implements Parcelable, Positional {
    private final String name;
    private final GeoPoint position;

    public AddressObject(String name, GeoPoint position) {
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    @Override
    public GeoPoint getPosition() {
        return position;
    }

    /**
     * instanceof lets a subclass equal an AddressObject that has the same name and position.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddressObject)) return false;
        AddressObject that = (AddressObject) o;
        return Objects.equals(name, that.name) && Objects.equals(position, that.position);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * position must not be null here, since both coordinates are read from it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeDouble(position.getLatitude());
        dest.writeDouble(position.getLongitude());
    }

    public static final Creator<AddressObject> CREATOR = new Creator<AddressObject>() {
        @Override
        public AddressObject createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the doubles are read latitude first, in
            // the order writeToParcel wrote them.
            return new AddressObject(source.readString(), new GeoPoint(source.readDouble(), source.readDouble()));
        }

        @Override
        public AddressObject[] newArray(int size) {
            return new AddressObject[size];
        }
    };
}
