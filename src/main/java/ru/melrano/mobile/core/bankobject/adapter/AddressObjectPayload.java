/*
 * Wraps an AddressObject so that an address can travel as a map payload and through a Parcel.
 * Equality and hash come from the wrapped address alone. The parcel holds only that object, which
 * writeToParcel writes and CREATOR reads back in the same form.
 */
package ru.melrano.mobile.core.bankobject.adapter;

import android.os.Parcel;
import java.util.Objects;
import ru.melrano.mobile.core.bankobject.beans.local.AddressObject;
import ru.melrano.mobile.core.map.api.geocoder.models.data.BasePayload;

/** A map point or search row that stands for an address. */
public class AddressObjectPayload extends BasePayload {
    private final AddressObject addressObject;

    public AddressObjectPayload(AddressObject addressObject) {
        this.addressObject = addressObject;
    }

    public AddressObject getAddressObject() {
        return addressObject;
    }

    /**
     * getClass rather than instanceof, so a subclass holding the same address is not equal to this
     * one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(addressObject, ((AddressObjectPayload) o).addressObject);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(addressObject);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(addressObject, flags);
    }

    /**
     * readParcelable needs a class loader that can find AddressObject, and a null address is
     * written as a null marker and read back as null.
     */
    public static final Creator<AddressObjectPayload> CREATOR = new Creator<AddressObjectPayload>() {
        @Override
        public AddressObjectPayload createFromParcel(Parcel source) {
            return new AddressObjectPayload(source.readParcelable(AddressObject.class.getClassLoader()));
        }

        @Override
        public AddressObjectPayload[] newArray(int size) {
            return new AddressObjectPayload[size];
        }
    };
}
