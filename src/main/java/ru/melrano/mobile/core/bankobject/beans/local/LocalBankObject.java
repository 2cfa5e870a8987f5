/*
 * Describes one point on the bank's map. The id, ObjectType and GeoPoint are fixed at
 * construction, and the name and address may be set later. All five fields take part in equals and
 * hashCode and are written to a Parcel in a fixed order that CREATOR reads back.
 */
package ru.melrano.mobile.core.bankobject.beans.local;

import android.os.Parcel;
import android.os.Parcelable;
import bankobject.Positional;
import java.util.Objects;
import ru.melrano.mobile.core.geomap.geolocation.api.models.GeoPoint;

/** A place of the bank (an office, a cash machine, a safe box point) or a found address, on the map. */
public class LocalBankObject implements Parcelable, Positional {
    public enum ObjectType { BRANCH, ATM, TERMINAL, SAFE_BOX, ADDRESS }

    public final long id;
    public final ObjectType type;
    public final GeoPoint location;
    /**
     * name and address can change, yet they take part in hashCode, so set them before the object
     * goes into a hash set or serves as a map key.
     */
    public String name;
    public String address;

    public LocalBankObject(long id, ObjectType type, GeoPoint location) {
        this.id = id;
        this.type = type;
        this.location = location;
    }

    public long getId() {
        return id;
    }

    public ObjectType getType() {
        return type;
    }

    public GeoPoint getLocation() {
        return location;
    }

    @Override
    public GeoPoint getPosition() {
        return location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalBankObject)) return false;
        LocalBankObject that = (LocalBankObject) o;
        return id == that.id && type == that.type && Objects.equals(location, that.location)
                && Objects.equals(name, that.name) && Objects.equals(address, that.address);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, location, name, address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // The type travels as its ordinal (ATM is 1), so reader and writer need the same enum
        // order. CREATOR maps it back through ObjectType.values(), which throws for an index
        // outside 0 to 4.
        dest.writeInt(type.ordinal());
        dest.writeDouble(location.getLatitude());
        dest.writeDouble(location.getLongitude());
        dest.writeString(name);
        dest.writeString(address);
    }

    public static final Creator<LocalBankObject> CREATOR = new Creator<LocalBankObject>() {
        @Override
        public LocalBankObject createFromParcel(Parcel source) {
            // Latitude is read before longitude because Java evaluates the arguments left to
            // right, which matches the write order. Name and address are read after them, as they
            // were written last.
            LocalBankObject object = new LocalBankObject(source.readLong(), ObjectType.values()[source.readInt()],
                    new GeoPoint(source.readDouble(), source.readDouble()));
            object.name = source.readString();
            object.address = source.readString();
            return object;
        }

        @Override
        public LocalBankObject[] newArray(int size) {
            return new LocalBankObject[size];
        }
    };

    /** How far the object is from the client, in metres; negative while unknown. */
    public double distance = -1.0;
}
