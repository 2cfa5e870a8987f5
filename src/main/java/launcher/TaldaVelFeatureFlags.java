/*
 * Answers feature-flag queries for binding, app-to-app and payment-history features. Every method
 * first returns false when featureGate matches DeviceType.RESTRICTED, then asks
 * ToggleVersionChecker whether a named toggle in a named group of configRepository is enabled at
 * version 1.0. isBindingIdPassEnabled and isDeeplinkSourceEnabled also need a true flag from
 * remoteConfig. The three fields are public and are not set in this class, and each method reads
 * them on every call, so they must be assigned before the first query.
 */
package launcher;

import toggleversion.ToggleVersionChecker;

import featuretoggle.FeatureToggleFacade;

import device.DeviceType;
import device.DeviceTypeChecker;

import taldavel.FeatureToggles;

import togglelist.ToggleList;

public final class TaldaVelFeatureFlags implements FeatureToggles {

    /**
     * Passed as the version to every toggle check, the app-to-app and payment groups included.
     */
    private static final String BINDING_SERVICE_VERSION = "1.0";
    private static final String CONFIG_REPOSITORY_NAME = "TaldaVelBindingsManagement";

    /**
     * Group of the app-to-app toggles; the binding toggles live under CONFIG_REPOSITORY_NAME and
     * the history toggles under SPAY_FEATURE_NAME.
     */
    private static final String APP_TO_APP_FEATURE_NAME = "TaldaVel.App2App";
    private static final String APP_TO_APP_TALDAVEL_SPASIBO = "taldaVelSpasibo";
    private static final String APP_TO_APP_TEXT = "textInCartBackImage";

    private static final String BINDING_DEACTIVATION_HISTORY = "bindingDeactivationHistory";
    private static final String BINDING_SERVICE_FEATURE_NAME = "bindingService";
    private static final String PASS_PARAMETER_BINDINGID_FEATURE_NAME = "passParameterBindingIdToBack";
    private static final String PASS_PARAMETER_SOURCE_FEATURE_NAME = "passParameterSourceToBack";
    private static final String BINDING_RESOURCE_CHANGE_HISTORY_FEATURE_NAME = "bindingResourceChangeHistory";

    private static final String SPAY_FEATURE_NAME = "SPayUE";
    private static final String SPAY_TIPS_HISTORY = "tipsHistory";
    private static final String SPAY_HISTORY = "sPayHistory";
    private static final String SPAY_REFUND_HISTORY = "sPayRefundHistory";
    private static final String SPAY_APP_2_APP_CONNECT_HISTORY = "app2AppConnectHistory";

    /**
     * These two keys go to remoteConfig; all other names go to configRepository.
     */
    private static final String DEEPLINK_BINDINGID_ENABLED = "TALDAVEL_DEEPLINK_BINDINGID_BINDING_SERVICE_ENABLED";
    private static final String DEEPLINK_SOURCE_ENABLED = "TALDAVEL_DEEPLINK_SOURCE_BINDING_SERVICE_ENABLED";

    public FeatureToggleFacade configRepository;
    /**
     * A RESTRICTED match makes every method return false without reading the other fields.
     */
    public DeviceTypeChecker featureGate;
    public ToggleList remoteConfig;

    /**
     * Example: on a device that is not RESTRICTED this is true only when bindingService in group
     * TaldaVelBindingsManagement is enabled for version 1.0.
     */
    @Override
    public final boolean isBindingServiceEnabled() {
        return !featureGate.matches(DeviceType.RESTRICTED) &&
                ToggleVersionChecker.isEnabled(configRepository, CONFIG_REPOSITORY_NAME, BINDING_SERVICE_FEATURE_NAME, BINDING_SERVICE_VERSION);
    }

    public final boolean isBindingIdPassEnabled() {
        // Evaluated left to right with short-circuiting: a RESTRICTED device never reaches
        // remoteConfig, and a false remote flag skips the versioned check.
        return !featureGate.matches(DeviceType.RESTRICTED) &&
                remoteConfig.getBoolean(DEEPLINK_BINDINGID_ENABLED, true, true) &&
                ToggleVersionChecker.isEnabled(configRepository, CONFIG_REPOSITORY_NAME, PASS_PARAMETER_BINDINGID_FEATURE_NAME, BINDING_SERVICE_VERSION);
    }

    public final boolean isDeeplinkSourceEnabled() {
        // Same chain as isBindingIdPassEnabled, with the source key and toggle.
        return !featureGate.matches(DeviceType.RESTRICTED) &&
                remoteConfig.getBoolean(DEEPLINK_SOURCE_ENABLED, true, true) &&
                ToggleVersionChecker.isEnabled(configRepository, CONFIG_REPOSITORY_NAME, PASS_PARAMETER_SOURCE_FEATURE_NAME, BINDING_SERVICE_VERSION);
    }

    public final boolean isBindingResourceChangeHistoryEnabled() {
        return !featureGate.matches(DeviceType.RESTRICTED) &&
                ToggleVersionChecker.isEnabled(configRepository, CONFIG_REPOSITORY_NAME, BINDING_RESOURCE_CHANGE_HISTORY_FEATURE_NAME, BINDING_SERVICE_VERSION);
    }

    /**
     * Same checks as the binding flags, but looked up in the app-to-app group.
     */
    @Override
    public final boolean isTaldaVelSpasiboEnabled() {
        return !featureGate.matches(DeviceType.RESTRICTED) &&
                ToggleVersionChecker.isEnabled(configRepository, APP_TO_APP_FEATURE_NAME, APP_TO_APP_TALDAVEL_SPASIBO, BINDING_SERVICE_VERSION);
    }

    public final boolean isTextInCartBackImageEnabled() {
        return !featureGate.matches(DeviceType.RESTRICTED) &&
                ToggleVersionChecker.isEnabled(configRepository, APP_TO_APP_FEATURE_NAME, APP_TO_APP_TEXT, BINDING_SERVICE_VERSION);
    }

    public final boolean isBindingDeactivationHistoryEnabled() {
        return !featureGate.matches(DeviceType.RESTRICTED) &&
                ToggleVersionChecker.isEnabled(configRepository, CONFIG_REPOSITORY_NAME, BINDING_DEACTIVATION_HISTORY, BINDING_SERVICE_VERSION);
    }


    /**
     * Like the three history flags after it, this reads the SPAY_FEATURE_NAME group.
     */
    public final boolean isTipsHistoryEnabled() {
        return !featureGate.matches(DeviceType.RESTRICTED) &&
                ToggleVersionChecker.isEnabled(configRepository, SPAY_FEATURE_NAME, SPAY_TIPS_HISTORY, BINDING_SERVICE_VERSION);
    }

    public final boolean isSPayHistoryEnabled() {
        return !featureGate.matches(DeviceType.RESTRICTED) &&
                ToggleVersionChecker.isEnabled(configRepository, SPAY_FEATURE_NAME, SPAY_HISTORY, BINDING_SERVICE_VERSION);
    }

    public final boolean isSPayRefundHistoryEnabled() {
        return !featureGate.matches(DeviceType.RESTRICTED) &&
                ToggleVersionChecker.isEnabled(configRepository, SPAY_FEATURE_NAME, SPAY_REFUND_HISTORY, BINDING_SERVICE_VERSION);
    }

    public final boolean isApp2AppConnectHistoryEnabled() {
        return !featureGate.matches(DeviceType.RESTRICTED) &&
                ToggleVersionChecker.isEnabled(configRepository, SPAY_FEATURE_NAME, SPAY_APP_2_APP_CONNECT_HISTORY, BINDING_SERVICE_VERSION);
    }
}
