/*
 * Answers on/off questions for mobile-bank and notification features by combining a device-type
 * gate, local toggle-list entries, remote version checks and remote config values. Most checks
 * return false at once for a RESTRICTED device, and && short-circuiting then skips the later
 * lookups. Many checks first pass their section, key and version to ToggleLogger.log, and that
 * call runs even on restricted devices. The two before-login banner checks share state through the
 * preferences store: an AUTHORIZED person refreshes a cached boolean, and any other person type
 * reads it. Some public checks feed others, such as the landing version check used by onboarding.
 */
package app.banner3;

import togglelog.ToggleLogger;

import toggleversion.ToggleVersionChecker;

import prefsutil.SetHasher;

import device.DeviceTypeChecker;
import device.DeviceType;

import featuretoggle.FeatureToggleFacade;

import togglelist.ToggleList;

import preferences.Preferences;

import preferencesstore.PreferencesStore;

import person.PersonType;

import togglehelper.ToggleHelper;

public final class MbNotificationToggles extends ToggleBase {

    /**
     * All five collaborators are public fields and the class declares no constructor, so each must
     * be assigned before any check runs. Every method dereferences the facade or the device
     * checker, and a null field throws NullPointerException.
     */
    public FeatureToggleFacade featureToggleFacade;
    public ToggleList toggleList;
    public DeviceTypeChecker deviceTypeChecker;
    public Preferences preferences;
    public ToggleHelper toggleHelper;

    /**
     * Version 1.0 of the pre-login push-list banner. The log call always runs. A RESTRICTED device
     * then yields false without touching the cached A flag. Otherwise the result is whatever the A
     * check returns, including its cached value for non-authorized persons.
     */
    public final boolean isPushListBannerV1Enabled() {
        ToggleLogger.log(this.featureToggleFacade, "NotificationSettings", "pushListBannerForEconomPreLogin", "1.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && isPushListBannerBeforeLoginAEnabled();
    }

    /**
     * Mirrors the V1 check for version 2.0 but delegates to the B variant, so the two versions
     * keep separate cached values.
     */
    public final boolean isPushListBannerV2Enabled() {
        ToggleLogger.log(this.featureToggleFacade, "NotificationSettings", "pushListBannerForEconomPreLogin", "2.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && isPushListBannerBeforeLoginBEnabled();
    }

    /**
     * Only an AUTHORIZED person type reads the live version check. Its result is written to
     * preferences under the A key before returning, so a later call with any other person type
     * returns that last stored value.
     */
    public final boolean isPushListBannerBeforeLoginAEnabled() {
        PersonType current = this.featureToggleFacade.getPersonType();
        PersonType personType = PersonType.AUTHORIZED;
        Preferences preferences = this.preferences;
        if (current == personType) {
            // Remember the toggle value so it can be read when the toggles are unavailable
            boolean enabled = ToggleVersionChecker.isEnabled(this.featureToggleFacade, "NotificationSettings", "pushListBannerForEconomPreLogin", "1.0");
            // Storing before returning keeps the cache in step with the last authorized answer,
            // including a false one.
            SetHasher.putBoolean(preferences, "pushListBannerForKeepBeforeLoginAEnabled", enabled);
            return enabled;
        }
        // On the non-authorized path the cached flag is read with false passed as the fallback
        // value. The cast throws ClassCastException unless the assigned Preferences is a
        // PreferencesStore.
        return ((PreferencesStore) preferences).getBoolean("pushListBannerForKeepBeforeLoginAEnabled", false);
    }

    /**
     * Same caching flow as the A variant, but with version 2.0 and its own B key, so updating one
     * flag never overwrites the other.
     */
    public final boolean isPushListBannerBeforeLoginBEnabled() {
        PersonType current = this.featureToggleFacade.getPersonType();
        PersonType personType = PersonType.AUTHORIZED;
        Preferences preferences = this.preferences;
        if (current == personType) {
            // Remember the toggle value so it can be read when the toggles are unavailable
            boolean enabled = ToggleVersionChecker.isEnabled(this.featureToggleFacade, "NotificationSettings", "pushListBannerForEconomPreLogin", "2.0");
            SetHasher.putBoolean(preferences, "pushListBannerForKeepBeforeLoginBEnabled", enabled);
            return enabled;
        }
        return ((PreferencesStore) preferences).getBoolean("pushListBannerForKeepBeforeLoginBEnabled", false);
    }

    @Override
    public final boolean isMobileBankStatusOnCardListEnabled() {
        if (this.deviceTypeChecker.matches(DeviceType.RESTRICTED)) {
            return false;
        }
        // Enabled if either source reports the flag. The param-property check runs first, and the
        // current-node check runs only when it returns false. Both receive false as their last
        // argument.
        return this.featureToggleFacade.getFeatureToggles().isParamPropertyEnabled("MobileBankSettings", "showMobileBankStatusOnCardList", false) || this.featureToggleFacade.getFeatureToggles().isEnabledOnCurrentNode("MobileBankSettings", "showMobileBankStatusOnCardList", false);
    }

    /**
     * Same two-source OR as the card-list check, for the mobileBankFromSettings key; a restricted
     * device gets false before either is read.
     */
    @Override
    public final boolean isMobileBankFromSettingsEnabled() {
        if (this.deviceTypeChecker.matches(DeviceType.RESTRICTED)) {
            return false;
        }
        return this.featureToggleFacade.getFeatureToggles().isParamPropertyEnabled("MobileBankSettings", "mobileBankFromSettings", false) || this.featureToggleFacade.getFeatureToggles().isEnabledOnCurrentNode("MobileBankSettings", "mobileBankFromSettings", false);
    }

    /**
     * Logs and checks autoNotificationsSwitcherProfile2 at version 1.0 in the MbPerson section;
     * most methods below repeat this log-then-gate shape.
     */
    public final boolean isAutoNotificationsSwitcherEnabled() {
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "autoNotificationsSwitcherProfile2", "1.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "autoNotificationsSwitcherProfile2", "1.0");
    }

    /**
     * Same log-then-gate shape for notificationsHintsBannerSingleTariff at version 1.0.
     */
    public final boolean isHintsBannerSingleTariffEnabled() {
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "notificationsHintsBannerSingleTariff", "1.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "notificationsHintsBannerSingleTariff", "1.0");
    }

    /**
     * Enabled only when the device is not RESTRICTED, the DBPU_AB_NOTIFICATION_ONBOARDING_ENABLED
     * list entry is on and isLandingNotificationsVersionEnabled holds. Dropping the landing config
     * below 1.0 therefore also turns onboarding off. No version key is logged here.
     */
    public final boolean isNotificationOnboardingEnabled() {
        this.toggleList.isEnabled("DBPU_AB_NOTIFICATION_ONBOARDING_ENABLED", true, true);
        isLandingNotificationsVersionEnabled();
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && this.toggleList.isEnabled("DBPU_AB_NOTIFICATION_ONBOARDING_ENABLED", true, true) && isLandingNotificationsVersionEnabled();
    }

    /**
     * The four sell-notification checks share one toggle-list entry and the
     * abBrivoZoSellNotificationsOn key and differ only in versions 1.0 to 4.0. Switching the list
     * entry off disables all four at once.
     */
    public final boolean isBrivoZoSellNotificationsV1() {
        this.toggleList.isEnabled("DBPU_AB_SBER_PRIME_SELL_NOTIFICATIONS_ON_ENABLED", true, true);
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "abBrivoZoSellNotificationsOn", "1.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && this.toggleList.isEnabled("DBPU_AB_SBER_PRIME_SELL_NOTIFICATIONS_ON_ENABLED", true, true) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "abBrivoZoSellNotificationsOn", "1.0");
    }

    public final boolean isBrivoZoSellNotificationsV2() {
        this.toggleList.isEnabled("DBPU_AB_SBER_PRIME_SELL_NOTIFICATIONS_ON_ENABLED", true, true);
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "abBrivoZoSellNotificationsOn", "2.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && this.toggleList.isEnabled("DBPU_AB_SBER_PRIME_SELL_NOTIFICATIONS_ON_ENABLED", true, true) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "abBrivoZoSellNotificationsOn", "2.0");
    }

    public final boolean isBrivoZoSellNotificationsV3() {
        this.toggleList.isEnabled("DBPU_AB_SBER_PRIME_SELL_NOTIFICATIONS_ON_ENABLED", true, true);
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "abBrivoZoSellNotificationsOn", "3.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && this.toggleList.isEnabled("DBPU_AB_SBER_PRIME_SELL_NOTIFICATIONS_ON_ENABLED", true, true) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "abBrivoZoSellNotificationsOn", "3.0");
    }

    public final boolean isBrivoZoSellNotificationsV4() {
        this.toggleList.isEnabled("DBPU_AB_SBER_PRIME_SELL_NOTIFICATIONS_ON_ENABLED", true, true);
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "abBrivoZoSellNotificationsOn", "4.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && this.toggleList.isEnabled("DBPU_AB_SBER_PRIME_SELL_NOTIFICATIONS_ON_ENABLED", true, true) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "abBrivoZoSellNotificationsOn", "4.0");
    }

    /**
     * The eight block checks below pair an action key (enable or disable, Mb or Push) with version
     * 1.0 or 2.0. Each one asks ToggleVersionChecker separately for its own key and version.
     */
    public final boolean isAbBlockEnableMbV1() {
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "abBlockEnableMb", "1.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "abBlockEnableMb", "1.0");
    }

    @Override
    public final boolean isAbBlockEnableMbV2() {
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "abBlockEnableMb", "2.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "abBlockEnableMb", "2.0");
    }

    public final boolean isAbBlockDisableMbV1() {
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "abBlockDisableMb", "1.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "abBlockDisableMb", "1.0");
    }

    @Override
    public final boolean isAbBlockDisableMbV2() {
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "abBlockDisableMb", "2.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "abBlockDisableMb", "2.0");
    }

    public final boolean isAbBlockEnablePushV1() {
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "abBlockEnablePush", "1.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "abBlockEnablePush", "1.0");
    }

    public final boolean isAbBlockEnablePushV2() {
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "abBlockEnablePush", "2.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "abBlockEnablePush", "2.0");
    }

    public final boolean isAbBlockDisablePushV1() {
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "abBlockDisablePush", "1.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "abBlockDisablePush", "1.0");
    }

    public final boolean isAbBlockDisablePushV2() {
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "abBlockDisablePush", "2.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "abBlockDisablePush", "2.0");
    }

    /**
     * Reads the raw MbPerson/abEnableNotificationsLanding string from remote config and treats it
     * as a version number. The exact text 1.0 passes without parsing, any other numeric text
     * passes when it parses to at least 1.0, and null or unparsable text gives false. Unlike most
     * checks, it ignores the device type and logs nothing.
     */
    public final boolean isLandingNotificationsVersionEnabled() {
        FeatureToggleFacade featureToggleFacade = this.featureToggleFacade;
        String value = featureToggleFacade.getRemoteConfig().getValue("MbPerson", "abEnableNotificationsLanding");
        if ("1.0".equals(value)) {
            return true;
        }
        if (value != null) {
            try {
                // Compares as floats, so 1 and 1.5 pass while 0.9 fails. parseFloat trims
                // surrounding whitespace and accepts a trailing f or d suffix, so " 2 " also
                // passes.
                if (Float.parseFloat(value) >= Float.parseFloat("1.0")) {
                    return true;
                }
            } catch (NumberFormatException ignored) {
                // Text that is not a number, such as letters, disables the landing instead of
                // throwing.
                return false;
            }
        }
        return false;
    }

    /**
     * Gated by its own list entry, DBPU_NOTIFICATIONS_LANDING_DATA_FROM_LAUNCHER_ENABLED, rather
     * than the general landing entry used by the two checks that follow.
     */
    @Override
    public final boolean isLandingDataFromLauncherEnabled() {
        this.toggleList.isEnabled("DBPU_NOTIFICATIONS_LANDING_DATA_FROM_LAUNCHER_ENABLED", true, true);
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "enableNotificationsLandingDataFromLauncher", "1.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && this.toggleList.isEnabled("DBPU_NOTIFICATIONS_LANDING_DATA_FROM_LAUNCHER_ENABLED", true, true) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "enableNotificationsLandingDataFromLauncher", "1.0");
    }

    /**
     * The gender check and the segments check both depend on DBPU_NOTIFICATIONS_LANDING_ENABLED,
     * so that entry switches both off together; each then has its own version key.
     */
    @Override
    public final boolean isLandingGenderCheckEnabled() {
        this.toggleList.isEnabled("DBPU_NOTIFICATIONS_LANDING_ENABLED", true, true);
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "enableNotificationsLandingGenderCheck", "1.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && this.toggleList.isEnabled("DBPU_NOTIFICATIONS_LANDING_ENABLED", true, true) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "enableNotificationsLandingGenderCheck", "1.0");
    }

    @Override
    public final boolean isLandingWithSegmentsEnabled() {
        this.toggleList.isEnabled("DBPU_NOTIFICATIONS_LANDING_ENABLED", true, true);
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "enableNotificationsLandingWithSegments", "1.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && this.toggleList.isEnabled("DBPU_NOTIFICATIONS_LANDING_ENABLED", true, true) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "enableNotificationsLandingWithSegments", "1.0");
    }

    /**
     * The two history-banner versions share one list entry and differ only in the version passed
     * to the logger and the checker.
     */
    public final boolean isNotificationBannerInHistoryV1() {
        this.toggleList.isEnabled("DBPU_NOTIFICATIONS_BANNER_IN_HISTORY_ENABLED", true, true);
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "notificationBannerInHistory", "1.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && this.toggleList.isEnabled("DBPU_NOTIFICATIONS_BANNER_IN_HISTORY_ENABLED", true, true) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "notificationBannerInHistory", "1.0");
    }

    public final boolean isNotificationBannerInHistoryV2() {
        this.toggleList.isEnabled("DBPU_NOTIFICATIONS_BANNER_IN_HISTORY_ENABLED", true, true);
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "notificationBannerInHistory", "2.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && this.toggleList.isEnabled("DBPU_NOTIFICATIONS_BANNER_IN_HISTORY_ENABLED", true, true) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "notificationBannerInHistory", "2.0");
    }

    /**
     * Holder and owner management use separate keys; both are logged and gated on a non-restricted
     * device.
     */
    @Override
    public final boolean isManageForHolderEnabled() {
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "manageForHolder", "1.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "manageForHolder", "1.0");
    }

    /**
     * Logs, then gates on the device and on abProductNotificationStatusCMS at version 1.0.
     */
    @Override
    public final boolean isProductNotificationStatusCmsEnabled() {
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "abProductNotificationStatusCMS", "1.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "abProductNotificationStatusCMS", "1.0");
    }

    /**
     * Unlike its neighbours, this check logs nothing before asking for mainNumber at version 1.0.
     */
    public final boolean isMainNumberEnabled() {
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "mainNumber", "1.0");
    }

    @Override
    public final boolean isManageForOwnerEnabled() {
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "manageForOwner", "1.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "manageForOwner", "1.0");
    }

    /**
     * The three deposit checks read separate MbPerson keys at version 1.0 with no logging.
     */
    @Override
    public final boolean isDepositListEnabled() {
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "depositList", "1.0");
    }

    public final boolean isDepositHideBalanceEnabled() {
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "depositHideBalance", "1.0");
    }

    @Override
    public final boolean isDepositNotificationOnTransactionEnabled() {
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "depositNotificationOnTransaction", "1.0");
    }

    /**
     * Reads its key from the HistoryOperations section, not MbPerson like its neighbours.
     */
    @Override
    public final boolean isMobileBankStatusWorkaroundEnabled() {
        ToggleLogger.log(this.featureToggleFacade, "HistoryOperations", "mbStatusWorkaroundApi", "1.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "HistoryOperations", "mbStatusWorkaroundApi", "1.0");
    }

    /**
     * Only version 3.0 of this key is logged and checked; no other version of it is queried
     * anywhere in this class.
     */
    public final boolean isRestForTargetMbEnabled() {
        ToggleLogger.log(this.featureToggleFacade, "MbPerson", "AbRestForTargetMbEnabled", "3.0");
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "AbRestForTargetMbEnabled", "3.0");
    }

    /**
     * The phone-number and tariff workflow checks below share one shape: false on a restricted
     * device, otherwise the version 1.0 result for their own key, with no logging.
     */
    @Override
    public final boolean isAddNewPhoneNumberEnabled() {
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "addNewPhoneNumber", "1.0");
    }

    @Override
    public final boolean isFullTariffMbkWfEnabled() {
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "enableFullTariffMBKWF", "1.0");
    }

    @Override
    public final boolean isDisableFullTariffMbkWfEnabled() {
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "disableFullTariffMBKWF", "1.0");
    }

    @Override
    public final boolean isAddPhoneNumberWfEnabled() {
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "addPhoneNumberWF", "1.0");
    }

    @Override
    public final boolean isChangePhoneNumberWfEnabled() {
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "changePhoneNumberWF", "1.0");
    }

    @Override
    public final boolean isRemovePhoneNumberWfEnabled() {
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "removePhoneNumberWF", "1.0");
    }

    /**
     * The last gate has the same shape: showAdditionalCard at version 1.0, unlogged.
     */
    @Override
    public final boolean isShowAdditionalCardEnabled() {
        return !this.deviceTypeChecker.matches(DeviceType.RESTRICTED) && ToggleVersionChecker.isEnabled(this.featureToggleFacade, "MbPerson", "showAdditionalCard", "1.0");
    }
}
