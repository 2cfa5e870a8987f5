/*
 * Groups several LocalBankObject entries under one map payload. The constructor copies the given
 * list, so the caller's later changes to its own list do not reach the cluster, though the copy is
 * open through the public field and the getter. Equality, hash and parcel content all follow that
 * list.
 */
package ru.melrano.mobile.core.bankobject.adapter;

import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import ru.melrano.mobile.core.bankobject.beans.local.LocalBankObject;
import ru.melrano.mobile.core.map.api.geocoder.models.data.BasePayload;

/** A map point that stands for several places of the bank close to each other. */
public class BankObjectClusterPayload extends BasePayload {
    public final List<LocalBankObject> bankObjects;

    /**
     * A null list throws NullPointerException from the ArrayList copy.
     */
    public BankObjectClusterPayload(List<LocalBankObject> bankObjects) {
        this.bankObjects = new ArrayList<>(bankObjects);
    }

    public List<LocalBankObject> getBankObjects() {
        return bankObjects;
    }

    public int getSize() {
        return bankObjects.size();
    }

    /**
     * List equality depends on order: clusters of the same objects in the orders A, B and B, A are
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(bankObjects, ((BankObjectClusterPayload) o).bankObjects);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(bankObjects);
    }

    /**
     * writeTypedList writes the count and then each object's fields without class names, and
     * createTypedArrayList reads them back with LocalBankObject.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(bankObjects);
    }

    public static final Creator<BankObjectClusterPayload> CREATOR = new Creator<BankObjectClusterPayload>() {
        @Override
        public BankObjectClusterPayload createFromParcel(Parcel source) {
            return new BankObjectClusterPayload(source.createTypedArrayList(LocalBankObject.CREATOR));
        }

        @Override
        public BankObjectClusterPayload[] newArray(int size) {
            return new BankObjectClusterPayload[size];
        }
    };
}
