package app.map;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import app.closeone.CloseOneType;

import ru.melrano.mobile.core.bankobject.beans.local.AddressObject;
import ru.melrano.mobile.feature.sbolshop.impl.models.domain.product.ShopProductCompositeId;

public final class BundleExtras {
    /**
     * Reads the selected AddressObject from the intent extras.
     *
     * @param intent The Intent containing the address object
     * @return The AddressObject or null if not found
     */
    public static Object getSelectedAddressObject(Intent intent) {
        // This typed overload needs API 33 or later and returns null when the key is absent.
        return intent.getParcelableExtra("selected_address_object", AddressObject.class);

    }

    public static Serializable getCloseOneType(Bundle extras) {
        // extras must be non-null; returns null when the key is missing.
        return extras.getSerializable("close_one_type", CloseOneType.class);
    }

    public static Object getReloadingProductId(Bundle extras) {
        // Reads a ShopProductCompositeId parcelable; null when the key is missing.
        return extras.getParcelable(
                "RELOADING_PRODUCT_CARD_PRODUCT_ID",
                ShopProductCompositeId.class);
    }
}
