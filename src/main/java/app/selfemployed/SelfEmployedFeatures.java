/*
 * Answers, one boolean query per self-employed feature, whether that feature is on for the current
 * device. Every query returns false on a RESTRICTED device before reading anything else. Past that
 * check, each query needs a stored version for a group and key to pass a required version, and
 * some also need a named toggle. Nothing is cached here, so every call asks the three
 * collaborators in the public fields again. The detach-card query reuses the norvizo V2 query
 * rather than repeating its version check.
 */
package app.selfemployed;

import toggleversion.ToggleVersionChecker;

import device.DeviceType;
import device.DeviceTypeChecker;
import featuretoggle.FeatureToggle;
import featuretoggle.FeatureToggleFacade;
import togglelist.ToggleList;

public final class SelfEmployedFeatures implements FeatureToggle {

    /**
     * Holds the stored feature versions. Most queries read it through ToggleVersionChecker, but
     * the statistic V2 query reads its version storage directly; it must be set before a query
     * gets past the device check.
     */
    public FeatureToggleFacade versionSource;

    /**
     * Named toggle list, read only by queries that pair a toggle with a version; the two true
     * arguments are passed unchanged on every call.
     */
    public ToggleList featureToggles;

    /**
     * Checked first by every query, so it must be set before any call or the first line of each
     * method throws NullPointerException.
     */
    public DeviceTypeChecker accessGuard;

    @Override // selfemployedapi.FeatureToggle
    public final boolean isStatusEnabled() {
        // Because && short-circuits, a RESTRICTED device gets false without the version source
        // ever being read.
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedOnOff", "status", "1.0");
    }

    /**
     * Reads the stored version for SempReport/selfEmployedStatisticV2Ufs itself instead of going
     * through ToggleVersionChecker, so the rules applied are exactly the ones written in this
     * method.
     */
    @Override // selfemployedapi.FeatureToggle
    public final boolean isStatisticV2Enabled() {
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            String version = this.versionSource.getVersionStorage().getVersion("SempReport", "selfEmployedStatisticV2Ufs");
            // An exact "1.0" skips parsing and enables the feature at once; a null version,
            // meaning nothing stored, disables it.
            if (!"1.0".equals(version)) {
                if (version == null) {
                    return false;
                }
                // Any stored version not lower than the required one enables the feature
                try {
                    // Compared as floats: "1.5" gives 1.5 >= 1.0 and stays enabled, "0.9" returns
                    // false, and "1.10" parses as 1.1.
                    if (!(Float.parseFloat(version) >= Float.parseFloat("1.0"))) {
                        return false;
                    }
                } catch (NumberFormatException e) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // selfemployedapi.FeatureToggle
    public final boolean isPrefillRequisitesInnEnabled() {
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            // The toggle is tested before the version, so with the toggle off the version source
            // is not read; both must pass for true.
            if (this.featureToggles.isEnabled("ANTR_PREFILLREQINNFEATURE", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempTaxes", "prefillReqINNFeature", "1.0")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Version-only, with no toggle, unlike isPayTaxV3Enabled; the two read different keys, so both
     * can be true for the same device.
     */
    @Override // selfemployedapi.FeatureToggle
    public final boolean isPayTaxV2Enabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempTaxes", "payTaxV2", "1.0");
    }

    @Override // selfemployedapi.FeatureToggle
    public final boolean isStatisticWithCacheEnabled() {
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            if (this.featureToggles.isEnabled("ANTR_STATISTICS_WITH_CACHE", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempReport", "selfEmployedStatisticWithCache", "1.0")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Version-only under the SelfEmployedLK group; the toggle list is not consulted.
     */
    public final boolean isAddReceiptDeeplinkEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedLK", "SelfEmployedAddReceiptDeeplink", "1.0");
    }

    @Override // selfemployedapi.FeatureToggle
    public final boolean isUnassignEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedOnOff", "unassign", "1.0");
    }

    /**
     * Uses the same key as isReceiptUfsEnabled and isReceiptUfsV3Enabled; the three queries differ
     * only in the required version passed: 1.0, 2.0 and 3.0.
     */
    public final boolean isReceiptUfsV2Enabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedLK", "selfEmployedReceiptUfs", "2.0");
    }

    /**
     * Its result also gates isNorvizoDetachCardEnabled, so any change to this check changes that
     * query too.
     */
    @Override // selfemployedapi.FeatureToggle
    public final boolean isNorvizoV2Enabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployed", "autofiscalizationV2", "1.0");
    }

    @Override // selfemployedapi.FeatureToggle
    public final boolean isConnectionV2Enabled() {
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            if (this.featureToggles.isEnabled("SEMP_CONNECTION_V2", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedOnOff", "connection", "1.0")) {
                return true;
            }
        }
        return false;
    }

    public final boolean isReceiptUfsV3Enabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedLK", "selfEmployedReceiptUfs", "3.0");
    }

    @Override // selfemployedapi.FeatureToggle
    public final boolean isTaxMoneyBoxEnabled() {
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            if (this.featureToggles.isEnabled("ANTR_TAXMONEYBOX", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempTaxes", "taxMoneyBox", "1.0")) {
                return true;
            }
        }
        return false;
    }

    @Override // selfemployedapi.FeatureToggle
    public final boolean isMyDocumentsEnabled() {
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            if (this.featureToggles.isEnabled("ANTR_MYDOCUMENTS", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempReport", "selfEmployedMyDocumentsScreen", "1.0")) {
                return true;
            }
        }
        return false;
    }

    @Override // selfemployedapi.FeatureToggle
    public final boolean isManagementRightEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployed", "managementRight", "1.0");
    }

    /**
     * Both the autofiscalizationV2 and the norvizoDetachCard checks must pass. For example, a
     * device whose norvizoDetachCard check passes while autofiscalizationV2 fails still gets
     * false.
     */
    @Override // selfemployedapi.FeatureToggle
    public final boolean isNorvizoDetachCardEnabled() {
        // Detach-card is available only while norvizo V2 is on, so disabling V2 also
        // disables this flag.
        if (isNorvizoV2Enabled()) {
            if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployed", "norvizoDetachCard", "1.0")) {
                return true;
            }
        }
        return false;
    }

    public final boolean isReceiptUfsEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedLK", "selfEmployedReceiptUfs", "1.0");
    }

    /**
     * Reads the same SempReport/selfEmployedStatisticV2Ufs key as isStatisticV2Enabled, but asks
     * for 2.0 through ToggleVersionChecker, and also needs its own toggle.
     */
    public final boolean isStatisticV2PfmDeeplinkEnabled() {
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            if (this.featureToggles.isEnabled("SEMPKO_SELF_EMPLOYED_NEW_DEEPLINK_PFM_ENABLED", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempReport", "selfEmployedStatisticV2Ufs", "2.0")) {
                return true;
            }
        }
        return false;
    }

    @Override // selfemployedapi.FeatureToggle
    public final boolean isParametersManagementEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployed", "parametersManagement", "1.0");
    }

    /**
     * Has its own toggle and key, independent of isTaxMoneyBoxEnabled, so the deeplink can be on
     * while the money box query is off.
     */
    @Override // selfemployedapi.FeatureToggle
    public final boolean isTaxMoneyBoxDeeplinkEnabled() {
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            if (this.featureToggles.isEnabled("ANTR_TAXMONEYBOX_DEEPLINK", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempTaxes", "taxMoneyBoxDeeplink", "1.0")) {
                return true;
            }
        }
        return false;
    }

    @Override // selfemployedapi.FeatureToggle
    public final boolean isAutopayEnabled() {
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            if (this.featureToggles.isEnabled("ANTR_AUTOPAY", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempTaxes", "autopay", "1.0")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks selfEmployedCancelReceiptUfs for 2.0; no query in this class asks this key for any
     * other version.
     */
    public final boolean isCancelReceiptUfsV2Enabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedLK", "selfEmployedCancelReceiptUfs", "2.0");
    }

    public final boolean isLandingEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedOnOff", "landing", "1.0");
    }

    public final boolean isAttachCardDeeplinkEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployed", "attachCardDeeplink", "1.0");
    }

    @Override // selfemployedapi.FeatureToggle
    public final boolean isStatisticV3Enabled() {
        // Version-only through ToggleVersionChecker, unlike the V2 statistic query with its inline
        // parsing; the two read different keys.
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempReport", "selfEmployedStatisticV3Ufs", "1.0");
    }

    public final boolean isUnassignDeeplinkEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedOnOff", "unassignDeeplink", "1.0");
    }

    public final boolean isRegistrationEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedOnOff", "registration", "1.0");
    }

    /**
     * Its toggle and key are separate from isConnectionV2Enabled's, so the deeplink and the
     * connection flow are switched independently.
     */
    public final boolean isConnectionDeeplinkEnabled() {
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            if (this.featureToggles.isEnabled("SEMP_CONNECTION_DEEPLINK_V2", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedOnOff", "connectionDeeplink", "1.0")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Toggle-gated, unlike isPayTaxV2Enabled; the toggle is tested first, so the payTaxV3 version
     * is read only when the toggle is on.
     */
    @Override // selfemployedapi.FeatureToggle
    public final boolean isPayTaxV3Enabled() {
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            if (this.featureToggles.isEnabled("ANTR_PAY_TAX_V3", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempTaxes", "payTaxV3", "1.0")) {
                return true;
            }
        }
        return false;
    }
}
