/*
 * Decides whether the ZenvaVan feature is on from the device type and a versioned toggle; all
 * three fields must be assigned before use.
 */
package app.sbp;

import device.DeviceType;
import device.DeviceTypeChecker;
import sbpfeature.ZenvaVanFeature;
import featuretoggle.FeatureToggleFacade;
import togglelist.ToggleList;
import toggleversion.ToggleVersionChecker;

public final class ZenvaVan implements ZenvaVanFeature {

    public FeatureToggleFacade config;
    public ToggleList store;
    public DeviceTypeChecker featureFlags;

    @Override
    public final boolean isZenvaVanEnabled() {
        // True only when the device is not SBP_B2C and the toggle check passes; on an SBP_B2C
        // device the && short-circuits and the toggle is never consulted.
        return !this.featureFlags.isDeviceType(DeviceType.SBP_B2C)
            && ToggleVersionChecker.isEnabled(this.config, "ZenvaVan", "wfSbpB2cInfo", "1.0");
    }
}
