/*
 * Answers whether two secret-word features are on for the current device. Each query returns false
 * on a RESTRICTED device; otherwise it needs a stored version check to pass, and the deeplink
 * query also needs a named toggle from the toggle list.
 */
package app.secretword;

import toggleversion.ToggleVersionChecker;

import device.DeviceType;
import device.DeviceTypeChecker;
import secretwordapi.SecretWordFeatureToggle;
import featuretoggle.FeatureToggleFacade;
import togglelist.ToggleList;

public final class SecretWordFeatures implements SecretWordFeatureToggle {

    public FeatureToggleFacade versionSource;

    public ToggleList featureToggles;

    public DeviceTypeChecker accessGuard;

    public final boolean isChangeSecretWordDeeplinkEnabled() {
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            // The toggle is tested before the version, so the SecretWord version is looked up only
            // once the toggle passes.
            if (this.featureToggles.isEnabled("CIMA_SECRET_WORD_SMART_SEARCH_ENABLED", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SecretWord", "changeSWDeeplink", "1.0")) {
                return true;
            }
        }
        return false;
    }

    public final boolean isChangeSecretWordEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SecuritySettings", "changeSecretWord", "1.0");
    }
}
