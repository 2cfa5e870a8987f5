/*
 * Reports tips as enabled only when the device is not of the restricted type, the
 * QRPAY_TIPS_ENABLED toggle is on, and the SPayUE seamless tips version check passes.
 */
package app.tips2;

import toggleversion.ToggleVersionChecker;

import featuretoggle.FeatureToggleFacade;

import device.DeviceTypeChecker;
import device.DeviceType;

import togglelist.ToggleList;

import tipsapi.TipsEnabledProvider;

/**
 * Checks whether seamless tips are enabled for the current device.
 */
public final class TipsFeatureChecker implements TipsEnabledProvider {

    /**
     * These public fields are not set anywhere in this class, and isTipsEnabled dereferences them,
     * so they must be assigned before it runs.
     */
    public FeatureToggleFacade fallbackAvailabilityProvider;

    public ToggleList xlCheckerProvider;

    public DeviceTypeChecker accessGate;

    @Override
    public boolean isTipsEnabled() {
        // The && chain short-circuits, so a restricted device never queries the toggles.
        return !accessGate.isSupported(DeviceType.RESTRICTED)
                && xlCheckerProvider.isEnabled("QRPAY_TIPS_ENABLED", true, true)
                && ToggleVersionChecker.isAllowed(
                        fallbackAvailabilityProvider, "SPayUE", "spayue.seamlessTips", "1.0");
    }
}
