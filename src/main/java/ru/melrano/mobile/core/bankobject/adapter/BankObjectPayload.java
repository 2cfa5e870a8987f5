/*
 * Wraps one LocalBankObject as a map payload. equals and hashCode delegate to that object, so two
 * payloads match when their objects match field by field, name and address included. The parcel
 * carries just the object.
 */
package ru.melrano.mobile.core.bankobject.adapter;

import android.os.Parcel;
import java.util.Objects;
import ru.melrano.mobile.core.bankobject.beans.local.LocalBankObject;
import ru.melrano.mobile.core.map.api.geocoder.models.data.BasePayload;

/** A map point that stands for one place of the bank. */
public class BankObjectPayload extends BasePayload {
    public final LocalBankObject bankObject;

    public BankObjectPayload(LocalBankObject bankObject) {
        this.bankObject = bankObject;
    }

    public LocalBankObject getBankObject() {
        return bankObject;
    }

    /**
     * getClass rules out subclasses, so a subclass wrapping the same object is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(bankObject, ((BankObjectPayload) o).bankObject);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(bankObject);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bankObject, flags);
    }

    /**
     * writeParcelable stores the class name before the fields, and readParcelable resolves that
     * name through LocalBankObject's class loader.
     */
    public static final Creator<BankObjectPayload> CREATOR = new Creator<BankObjectPayload>() {
        @Override
        public BankObjectPayload createFromParcel(Parcel source) {
            return new BankObjectPayload(source.readParcelable(LocalBankObject.class.getClassLoader()));
        }

        @Override
        public BankObjectPayload[] newArray(int size) {
            return new BankObjectPayload[size];
        }
    };
}
