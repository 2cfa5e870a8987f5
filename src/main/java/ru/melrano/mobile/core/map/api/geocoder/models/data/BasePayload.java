package ru.melrano.mobile.core.map.api.geocoder.models.data;

import android.os.Parcelable;

/** What a point on the map stands for (a bank office, an address, a cluster of them). */
public abstract class BasePayload implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
