/*
 * Answers, one boolean query per self-employed Lk feature, whether that feature is on for the
 * current device. Every query returns false on a RESTRICTED device before reading anything else.
 * Past that check, each query needs a stored version for a group and key to pass a required
 * version, and some also need a named toggle from the toggle list. No query calls another, so each
 * one can be changed on its own. Nothing is cached, so every call asks the three collaborators in
 * the public fields again.
 */
package app.selfemployed;

import toggleversion.ToggleVersionChecker;

import device.DeviceType;
import device.DeviceTypeChecker;
import featuretoggle.SempLkFeatureToggle;
import featuretoggle.FeatureToggleFacade;
import togglelist.ToggleList;

public final class SelfEmployedLkFeatures implements SempLkFeatureToggle {

    /**
     * Holds the stored feature versions, always read through ToggleVersionChecker with a group, a
     * key and a required version; it must be set before a query gets past the device check.
     */
    public FeatureToggleFacade versionSource;

    /**
     * Named toggle list, read only by queries that pair a toggle with a version; both boolean
     * arguments are always passed as true.
     */
    public ToggleList featureToggles;

    /**
     * Checked first in every query, so it must be set before any call, or the first line of each
     * method throws NullPointerException.
     */
    public DeviceTypeChecker accessGuard;

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isLkForEveryoneEnabled() {
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            // The toggle is tested before the version, so with the toggle off the SempLK24 version
            // is not read; both must pass for true.
            if (this.featureToggles.isEnabled("SEMPLOYED_LK_FOR_EVERYONE", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempLK24", "lkForEveryone", "1.0")) {
                return true;
            }
        }
        return false;
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isNotificationsListDeeplinkEnabled() {
        // Reads a deeplink key separate from isNotificationsListEnabled's, so the deeplink can be
        // off while the list itself is on, or the other way round.
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempReport", "selfEmployedNotificationsListUfsDeeplink", "1.0");
    }

    /**
     * Version-only under the SelfEmployedLK group; no toggle is consulted.
     */
    public final boolean isBillingUfsEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedLK", "selfEmployedBillingUfs", "1.0");
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isStoryPlayerDeeplinkEnabled() {
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            if (this.featureToggles.isEnabled("SEMPLOYED_STORY_PLAYER_DEEPLINK", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempLK24", "storyPlayerDeeplink", "1.0")) {
                return true;
            }
        }
        return false;
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isMyIncomeUfsEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedLK", "selfEmployedMyIncomeUfs", "1.0");
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isTaxesWidgetLkEnabled() {
        // Gated by its own toggle and by a SempTaxes key, unlike the version-only SelfEmployedLK
        // queries around it.
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            if (this.featureToggles.isEnabled("ANTR_TAXES_WIDGET_LK", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempTaxes", "taxesWidgetLk", "1.0")) {
                return true;
            }
        }
        return false;
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isNotificationsListEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempReport", "selfEmployedNotificationsListUfs", "1.0");
    }

    public final boolean isMyClientsDetailedEnabled() {
        // The group is passed in lower case as written; the same group string is used by the other
        // my-clients queries.
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "sempkoServices", "selfEmployedMyClientsDetailedV1Ufs", "1.0");
    }

    public final boolean isFnsRegistrationDocumentDeeplinkEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempReport", "selfEmployedGetDocumentFnsRegistrationUfsDeeplink", "1.0");
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isMyClientsEnabled() {
        // Reads the same selfEmployedMyClientsV1Ufs key as isMyClientsV2Enabled; the two differ
        // only in the required version, 1.0 here and 2.0 there.
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "sempkoServices", "selfEmployedMyClientsV1Ufs", "1.0");
    }

    public final boolean isReceiptListDeeplinkEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedLK", "receiptListDeeplink", "1.0");
    }

    public final boolean isLandlordsEnabled() {
        // Needs both the ANTR_LANDLORDS_WIDGET toggle and the sempkoServices version check; on a
        // RESTRICTED device neither is read.
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            if (this.featureToggles.isEnabled("ANTR_LANDLORDS_WIDGET", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "sempkoServices", "selfEmployedLandlords", "1.0")) {
                return true;
            }
        }
        return false;
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isAboutServiceDeeplinkEnabled() {
        // Uses the SempLK group, not SempLK24, and a key separate from isAboutServiceEnabled's, so
        // the deeplink is switched apart from the screen.
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempLK", "aboutServiceDeeplink", "1.0");
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isIncomeListDeeplinkEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedLK", "incomeListDeeplink", "1.0");
    }

    public final boolean isViewInvoicesEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedLK", "selfEmployedViewInvoicesUfs", "1.0");
    }

    public final boolean isErrorDialogDeeplinkEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempLK24", "errorDialogDeeplink", "1.0");
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isTaxesWidgetV3Enabled() {
        // The toggle name does not match the widgetV3 key; both must pass, and this query is
        // independent of the version-only isTaxesWidgetV2Enabled.
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            if (this.featureToggles.isEnabled("SELF_EMPLOYED_MAIN_SCREEN_FNS", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempTaxes", "widgetV3", "1.0")) {
                return true;
            }
        }
        return false;
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isRedesignCreateReceiptEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedLK", "selfEmployedRedesignCreateReceipt", "1.0");
    }

    public final boolean isProductBoardV2Enabled() {
        // Version-only under SempLK24; the required version is 1.0 even though the key names a v2.
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempLK24", "productBoardv2", "1.0");
    }

    public final boolean isOfflineReceiptEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedLK", "selfEmployedOfflineReceipt", "1.0");
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isRedesignMyIncomeEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedLK", "selfEmployedRedesignMyIncome", "1.0");
    }

    public final boolean isLkInvoicesEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempLK24", "lkInvoices", "1.0");
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isModularLkEnabled() {
        // Version-only; isModularLkRedesignEnabled does not call this query, so the redesign can
        // report true while this one is false.
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempLK24", "SempModularLK", "1.0");
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isReceiptDeeplinkEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedLK", "selfEmployedReceiptDeeplink", "1.0");
    }

    public final boolean isHeaderFinInfoCacheEnabled() {
        // The toggle is tested before the version, so the cache flag is read from the version
        // source only when the toggle is on.
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            if (this.featureToggles.isEnabled("SEMPLOYED_HEADER_FIN_INFO_CACHE", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedLK", "selfEmployedHeaderFinInfoCache", "1.0")) {
                return true;
            }
        }
        return false;
    }

    public final boolean isStatisticV4Enabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempReport", "selfEmployedStatisticV4Ufs", "1.0");
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isAboutServiceEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempLK", "aboutService", "1.0");
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isLkSettingsEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempLK24", "lkSettings", "1.0");
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isTaxesWidgetV2Enabled() {
        // Version-only, unlike isTaxesWidgetV3Enabled, which also needs a toggle; the two read
        // different keys.
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempTaxes", "widgetV2", "1.0");
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isFnsIncomeDocumentDeeplinkEnabled() {
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempReport", "selfEmployedGetDocumentFnsIncomeUfsDeeplink", "1.0");
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isModularLkRedesignEnabled() {
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            // Needs both its toggle and its SempLK24 key; neither depends on isModularLkEnabled.
            if (this.featureToggles.isEnabled("SEMPLOYED_MODULAR_LK_REDESIGN", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempLK24", "sempModularLKRedesign", "1.0")) {
                return true;
            }
        }
        return false;
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isLkForEveryoneV2Enabled() {
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            // Has its own toggle and key, so it does not require isLkForEveryoneEnabled to be
            // true; each version of the feature is switched separately.
            if (this.featureToggles.isEnabled("SEMPLOYED_LK_FOR_EVERYONE_V2", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempLK24", "lkForEveryoneV2", "1.0")) {
                return true;
            }
        }
        return false;
    }

    public final boolean isEducationEnabled() {
        // Reads the SempLK group, like the about-service queries, rather than SempLK24.
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempLK", "selfEmployedEducation", "1.0");
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isCreateReceiptInnTipsEnabled() {
        if (!this.accessGuard.isCurrent(DeviceType.RESTRICTED)) {
            // The toggle is tested before the SelfEmployedLK version; both must pass for true.
            if (this.featureToggles.isEnabled("SEMPLOYED_CREATE_RECEIPT_INN_TIPS", true, true)
                    && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SelfEmployedLK", "createReceiptInnTips", "1.0")) {
                return true;
            }
        }
        return false;
    }

    public final boolean isButtonEyeEnabled() {
        // Version-only under the SempTaxes group; no toggle is consulted.
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "SempTaxes", "buttonEye", "1.0");
    }

    public final boolean isMyClientsListsEnabled() {
        // Reads the selfEmployedMyClientsListsV1Ufs key, not the key shared by isMyClientsEnabled
        // and isMyClientsV2Enabled.
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "sempkoServices", "selfEmployedMyClientsListsV1Ufs", "1.0");
    }

    @Override // selfemployedapi.SempLkFeatureToggle
    public final boolean isMyClientsV2Enabled() {
        // Passes 2.0 for the same key that isMyClientsEnabled checks against 1.0, so the two
        // differ only in the required version.
        return !this.accessGuard.isCurrent(DeviceType.RESTRICTED) && ToggleVersionChecker.isVersionAtLeast(this.versionSource, "sempkoServices", "selfEmployedMyClientsV1Ufs", "2.0");
    }
}
