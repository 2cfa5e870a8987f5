/*
 * Decides which transfer-settings features are on. Each check needs three things in order: the
 * device is not a phone, a remote toggle is on, and ToggleVersionChecker allows version "1.0" of a
 * named TransferSettings feature. The checks join with short-circuit AND. Template delete and
 * templates share one remote toggle and differ only in the feature name.
 */
package app.transfer.settings;

import device.DeviceType;
import device.DeviceTypeChecker;

import featuretoggle.FeatureToggleFacade;

import templates.TemplatesFeatureToggle;

import togglelist.ToggleList;

import toggleversion.ToggleVersionChecker;

public final class TransferSettingsFlags implements TemplatesFeatureToggle {
    public DeviceTypeChecker accessChecker;
    public FeatureToggleFacade featureToggles;
    public ToggleList remoteConfig;

    public final boolean isPaymentTemplatesMovedInfoEnabled() {
        return !this.accessChecker.isDeviceType(DeviceType.PHONE) && this.remoteConfig.isToggleOn("CPAO_PAYMENT_TEMPLATES_MOVED_INFO_ENABLED", true, true) && ToggleVersionChecker.isVersionAllowed(this.featureToggles, "TransferSettings", "PaymentTemplatesMovedInfo", "1.0");
    }

    @Override // templates.TemplatesFeatureToggle
    public final boolean isTemplateDeleteEnabled() {
        // Turning off SSF_TEMPLATES_ENABLED disables both this check and isTemplatesEnabled.
        return !this.accessChecker.isDeviceType(DeviceType.PHONE) && this.remoteConfig.isToggleOn("SSF_TEMPLATES_ENABLED", true, true) && ToggleVersionChecker.isVersionAllowed(this.featureToggles, "TransferSettings", "templateDelete", "1.0");
    }

    public final boolean isTemplatesEnabled() {
        return !this.accessChecker.isDeviceType(DeviceType.PHONE) && this.remoteConfig.isToggleOn("SSF_TEMPLATES_ENABLED", true, true) && ToggleVersionChecker.isVersionAllowed(this.featureToggles, "TransferSettings", "templates", "1.0");
    }
}
