package geo;

import android.os.Parcel;
import android.os.Parcelable;

/** A point on the map in degrees, set field by field, that a screen passes on in its arguments. */
public class GeoPoint2 implements Parcelable {
    private double latitude;
    private double longitude;

    public GeoPoint2() {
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
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<GeoPoint2> CREATOR = new Creator<GeoPoint2>() {
        @Override
        public GeoPoint2 createFromParcel(Parcel source) {
            GeoPoint2 point = new GeoPoint2();
            point.latitude = source.readDouble();
            point.longitude = source.readDouble();
            return point;
        }

        @Override
        public GeoPoint2[] newArray(int size) {
            return new GeoPoint2[size];
        }
    };
}
