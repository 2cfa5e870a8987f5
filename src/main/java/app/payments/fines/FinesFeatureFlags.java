/*
 * Decides which fines features are on. Each check needs three things in turn: the device is not a
 * phone, a named remote toggle is on, and the feature's value in the PaymentsFines config is at
 * least 1.0. The checks join with short-circuit AND, so later sources are not read once one fails.
 * Fines payment is also on whenever the vehicle feature is on. The three public fields must be set
 * before any check runs.
 */
package app.payments.fines;

import device.DeviceType;
import device.DeviceTypeChecker;
import featuretoggle.FeatureToggleFacade;
import penalties.EfsPenaltiesFeatureToggle;
import togglelist.ToggleList;

public final class FinesFeatureFlags implements EfsPenaltiesFeatureToggle {
    public FeatureToggleFacade featureToggles;
    public DeviceTypeChecker accessChecker;
    public ToggleList remoteConfig;

    /**
     * The feature counts as on when its value is exactly "1.0" or parses as a float of at least
     * 1.0: "2" gives 2.0 and is on, "0.9" is off, and null or "abc" is off.
     */
    public final boolean isFlagEnabled(String str) {
        String value = this.featureToggles.getConfig().getValue("PaymentsFines", str);
        // The exact string skips parsing; any other value falls through to the numeric comparison.
        if ("1.0".equals(value)) {
            return true;
        }
        if (value != null) {
            try {
                if (Float.parseFloat(value) >= Float.parseFloat("1.0")) {
                    return true;
                }
            } catch (NumberFormatException e) {
                // a value that is not a number counts as disabled
            }
        }
        return false;
    }

    @Override // penalties.EfsPenaltiesFeatureToggle
    public final boolean isDetailsByUinEnabled() {
        // The device check runs first, so on a phone neither the remote toggle nor the config is
        // read.
        return !this.accessChecker.isDeviceType(DeviceType.PHONE) && this.remoteConfig.isToggleOn("PTPO_DETAILS_BY_UIN_ENABLED", true, true) && isFlagEnabled("DetailsByUin");
    }

    @Override // penalties.EfsPenaltiesFeatureToggle
    public final boolean isFineHistoryEnabled() {
        return !this.accessChecker.isDeviceType(DeviceType.PHONE) && this.remoteConfig.isToggleOn("PTPO_FINE_HISTORY_ENABLED", true, true) && isFlagEnabled("FineHistory");
    }

    @Override // penalties.EfsPenaltiesFeatureToggle
    public final boolean isFinesPaymentEnabled() {
        // Only this check has a second way in: the vehicle check turns payment on even when the
        // payment toggle or flag is off. On a phone both halves are false.
        return (!this.accessChecker.isDeviceType(DeviceType.PHONE) && this.remoteConfig.isToggleOn("PTPO_PAYMENT_FINES_UFS_ENABLED", true, true) && isFlagEnabled("FinesEnable")) || isVehicleEnabled();
    }

    @Override // penalties.EfsPenaltiesFeatureToggle
    public final boolean isFinesSubFlowEnabled() {
        return !this.accessChecker.isDeviceType(DeviceType.PHONE) && this.remoteConfig.isToggleOn("PTPO_FINES_SUBFLOW_MODULE_ENABLED", true, true) && isFlagEnabled("SubFlowModule");
    }

    /**
     * The three object-cars entry points (catalog, deeplink and smart search) are checked
     * independently, and none of them depends on isVehicleEnabled.
     */
    public final boolean isObjectCarsCatalogEntryEnabled() {
        return !this.accessChecker.isDeviceType(DeviceType.PHONE) && this.remoteConfig.isToggleOn("PTPO_OBJECT_CARS_ENTRY_POINT_FROM_CATALOG_ENABLED", true, true) && isFlagEnabled("ObjectCarsEntryPointFromCatalog");
    }

    public final boolean isObjectCarsDeeplinkEntryEnabled() {
        return !this.accessChecker.isDeviceType(DeviceType.PHONE) && this.remoteConfig.isToggleOn("PTPO_OBJECT_CARS_ENTRY_POINT_FROM_DEEPLINK_ENABLED", true, true) && isFlagEnabled("ObjectCarsEntryPointFromDeeplink");
    }

    public final boolean isObjectCarsSmartSearchEntryEnabled() {
        return !this.accessChecker.isDeviceType(DeviceType.PHONE) && this.remoteConfig.isToggleOn("PTPO_OBJECT_CARS_ENTRY_POINT_FROM_SMART_SEARCH_ENABLED", true, true) && isFlagEnabled("ObjectCarsEntryPointFromSmartSearch");
    }

    public final boolean isStsVuProfileIdParametersEnabled() {
        return !this.accessChecker.isDeviceType(DeviceType.PHONE) && this.remoteConfig.isToggleOn("PTPO_STS_VU_PROFILEID_PARAMETERS_ENABLED", true, true) && isFlagEnabled("stsVuProfileIdParameters");
    }

    @Override // penalties.EfsPenaltiesFeatureToggle
    public final boolean isVehicleEnabled() {
        return !this.accessChecker.isDeviceType(DeviceType.PHONE) && this.remoteConfig.isToggleOn("PTPO_VEHICLE_ENABLED", true, true) && isFlagEnabled("VehicleEnabled");
    }
}
