/*
 * Holds precomputed tables that turn RecipientType and PaymentCategory ordinals into small case
 * numbers, so switches over those enums can index an int array. Each table is sized to its enum's
 * constant count and filled once, when Indexes is first initialised. Slots for constants that are
 * not listed stay 0, and no case number uses 0.
 */
package app.enummap;

import payments.PaymentCategory;
import payments.RecipientType;

public final class SwitchMaps {

    public static final SwitchMaps instance = new SwitchMaps();

    // Ordinal-to-case tables; NoSuchFieldError guards against constants missing at run time.
    public static final class Indexes {

        public static final int[] recipientTypeIndex;

        public static final int[] paymentCategoryIndex;

        static {
            // Example: if SERVICE had ordinal 3, recipientTypeIndex[3] would be 2; every other
            // constant except ORGANIZATION keeps 0.
            int[] recipientTypes = new int[RecipientType.values().length];
            try {
                recipientTypes[RecipientType.ORGANIZATION.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                recipientTypes[RecipientType.SERVICE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            recipientTypeIndex = recipientTypes;
            // Case numbers follow the listing order, DATA_METERS 1 through TELECOM 5; a constant
            // whose field is gone keeps slot 0, and the remaining ones are still filled.
            int[] paymentCategories = new int[PaymentCategory.values().length];
            try {
                paymentCategories[PaymentCategory.DATA_METERS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                paymentCategories[PaymentCategory.EVAC.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                paymentCategories[PaymentCategory.GIBDD.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                paymentCategories[PaymentCategory.PAYMENT.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }
            try {
                paymentCategories[PaymentCategory.TELECOM.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
            }
            paymentCategoryIndex = paymentCategories;
        }
    }
}
