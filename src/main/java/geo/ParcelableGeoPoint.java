/*
 * A latitude and longitude pair that can travel in a Parcel. writeToParcel writes latitude then
 * longitude as two doubles, and CREATOR reads them back in that order into a new point. A point
 * made with the empty constructor holds 0, 0 until its setters are called.
 */
package geo;

import android.os.Parcel;
import android.os.Parcelable;

/** A point on the map in degrees, set field by field, that a screen passes on in its arguments. */
public class ParcelableGeoPoint implements Parcelable {
    private double latitude;
    private double longitude;

    public ParcelableGeoPoint() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match createFromParcel, or the coordinates come back swapped.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<ParcelableGeoPoint> CREATOR = new Creator<ParcelableGeoPoint>() {
        @Override
        public ParcelableGeoPoint createFromParcel(Parcel source) {
            ParcelableGeoPoint point = new ParcelableGeoPoint();
            // Fields are set directly, in the same order writeToParcel wrote them.
            point.latitude = source.readDouble();
            point.longitude = source.readDouble();
            return point;
        }

        @Override
        public ParcelableGeoPoint[] newArray(int size) {
            return new ParcelableGeoPoint[size];
        }
    };
}
