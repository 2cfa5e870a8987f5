/*
 * Decides whether the QrAtmCash feature is on. Each isChecked() call registers the toggle under
 * the same name, key and version used for the check, then returns true only if the device is not
 * RESTRICTED and the toggle is enabled.
 */
package feature.qratmcash;

import toggleregistration.ToggleRegistrar;

import toggleversion.ToggleVersionChecker;

import app.checkable2.Checkable2;

import device.DeviceType;

import device.DeviceTypeChecker;

import featuretoggle.FeatureToggleFacade;

import togglelist.ToggleList;

public final class QrAtmCashChecker implements Checkable2 {
    /**
     * The fields are public, non-final and set from outside, since there is no constructor.
     * featureToggle must be assigned before isChecked() runs, because it is dereferenced there.
     */
    public FeatureToggleFacade apiClient;
    public ToggleList appSettings;
    public DeviceTypeChecker featureToggle;

    @Override // app.toggle.Checkable2
    public boolean isChecked() {
        FeatureToggleFacade featureToggleFacade = this.apiClient;
        // Registration runs before the device test, so it still happens when a restricted device
        // short-circuits the result to false.
        ToggleRegistrar.register(featureToggleFacade, "QrAtmCash", "qratmcash.main", "1.0");
        // The feature is off on restricted devices regardless of the toggle
        return !this.featureToggle.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(featureToggleFacade, "QrAtmCash", "qratmcash.main", "1.0");
    }
}
