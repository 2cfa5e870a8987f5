/*
 * Answers feature-availability questions by combining a device-type check with versioned toggle
 * lookups. Each method first requires that permissions does not match DeviceType.RESTRICTED.
 * Because && short-circuits, config is never consulted for such devices. Every lookup uses the
 * group "ElleLioByClient" with a per-feature name and a version string.
 */
package app.ellelio;

import device.DeviceType;
import device.DeviceTypeChecker;

import togglelist.ToggleList;

import featuretoggle.FeatureToggleFacade;

import salaryjoinapi.ElleLioToggles;

import toggleversion.ToggleVersionChecker;

/**
 * Проверки доступности функций присоединения к зарплатному проекту по инициативе клиента.
 */
public final class ElleLioFeatures implements ElleLioToggles {

    /**
     * The three fields are public and are not set here. They must be assigned before any check is
     * called, or a NullPointerException follows.
     */
    public ToggleList flags;
    public FeatureToggleFacade config;
    public DeviceTypeChecker permissions;

    @Override
    public boolean isJoinByClientV2Enabled() {
        return !permissions.matches(DeviceType.RESTRICTED)
                && ToggleVersionChecker.isEnabled(config, "ElleLioByClient", "wfElleLioByClient", "2.0");
    }

    @Override
    public boolean isJoinByClientV3Enabled() {
        return !permissions.matches(DeviceType.RESTRICTED)
                && ToggleVersionChecker.isEnabled(config, "ElleLioByClient", "wfElleLioByClient", "3.0");
    }

    public boolean isPayAccountEnabled() {
        return !permissions.matches(DeviceType.RESTRICTED)
                && ToggleVersionChecker.isEnabled(config, "ElleLioByClient", "wfSJByClientPayAccount", "1.0");
    }

    public boolean isDeepLinkEnabled() {
        return !permissions.matches(DeviceType.RESTRICTED)
                && ToggleVersionChecker.isEnabled(config, "ElleLioByClient", "wfSJByClientDeepLink", "1.0");
    }

    public boolean isCardEnabled() {
        return !permissions.matches(DeviceType.RESTRICTED)
                && ToggleVersionChecker.isEnabled(config, "ElleLioByClient", "wfSJByClientCard", "1.0");
    }

    public boolean isMpQrScanEnabled() {
        // Also requires the V3 check, so the restricted test runs twice and both the V3 toggle and
        // the QR scan toggle must be on.
        return isJoinByClientV3Enabled()
                && !permissions.matches(DeviceType.RESTRICTED)
                && ToggleVersionChecker.isEnabled(config, "ElleLioByClient", "wfElleLioMpQrScan", "1.0");
    }

    public boolean isSendAccDetailsEnabled() {
        // Needs the ToggleList flag as well as the versioned toggle, and the flag is checked
        // first.
        return !permissions.matches(DeviceType.RESTRICTED)
                && flags.isEnabled("CSPAYROLL_SEND_ACC_DETAILS_ENABLED", true, true)
                && ToggleVersionChecker.isEnabled(config, "ElleLioByClient", "sendAccDetails", "1.0");
    }
}
