/*
 * Answers availability queries for expenses features. Every check first asks restrictionChecker
 * whether the device is of RESTRICTED type, and returns false if it is. The rest of the decision
 * comes from the featureToggles list, from a versioned lookup in configProvider through
 * ToggleVersionChecker, or from both for the subscriptions widget.
 */
package expenses.flags;

import expensesapi.ExpensesToggles;

import toggleversion.ToggleVersionChecker;

import featuretoggle.FeatureToggleFacade;

import device.DeviceType;
import device.DeviceTypeChecker;

import togglelist.ToggleList;

public final class ExpensesFeatureToggles implements ExpensesToggles {

    /**
     * Versioned config source, read by the five checks that call ToggleVersionChecker. It is not
     * assigned here, so it must be set before those checks run.
     */
    public FeatureToggleFacade configProvider;

    /**
     * Named toggle list, read only by the notifications-deeplink and subscriptions-widget checks,
     * and it must be set before them.
     */
    public ToggleList featureToggles;

    /**
     * Read first by all six checks, so it must be set before any of them is called.
     */
    public DeviceTypeChecker restrictionChecker;

    @Override
    public final boolean isNotificationsDeeplinkEnabled() {
        DeviceType deviceType = DeviceType.RESTRICTED;
        DeviceTypeChecker deviceTypeChecker = this.restrictionChecker;
        // A restricted device disables the feature regardless of any toggle value.
        if (deviceTypeChecker.matches(deviceType)) {
            return false;
        }
        ToggleList toggleList = this.featureToggles;
        // Both boolean arguments are false here, while the widget check passes true for both. How
        // they affect the result is decided inside ToggleList.
        return toggleList.isEnabled("VDCARD_EXPENSES_CONTROL_NOTIFICATIONS_DEEPLINK_ENABLED", false, false);
    }

    @Override
    public final boolean isTelraVikHistoryEnabled() {
        DeviceType deviceType = DeviceType.RESTRICTED;
        DeviceTypeChecker deviceTypeChecker = this.restrictionChecker;
        if (deviceTypeChecker.matches(deviceType)) {
            return false;
        }
        FeatureToggleFacade featureToggleFacade = this.configProvider;
        // Each version check uses "1.0" with its own group and key. TelraVik and
        // ExpensesControl are separate groups.
        return ToggleVersionChecker.isVersionEnabled(featureToggleFacade, "TelraVik", "telraVikHistory", "1.0");
    }

    @Override
    public final boolean isExpensesControlEnabled() {
        DeviceType deviceType = DeviceType.RESTRICTED;
        DeviceTypeChecker deviceTypeChecker = this.restrictionChecker;
        if (deviceTypeChecker.matches(deviceType)) {
            return false;
        }
        FeatureToggleFacade featureToggleFacade = this.configProvider;
        return ToggleVersionChecker.isVersionEnabled(featureToggleFacade, "ExpensesControl", "expensesControlBasic", "1.0");
    }

    @Override
    public final boolean isExpensesHistoryEnabled() {
        DeviceType deviceType = DeviceType.RESTRICTED;
        DeviceTypeChecker deviceTypeChecker = this.restrictionChecker;
        if (deviceTypeChecker.matches(deviceType)) {
            return false;
        }
        FeatureToggleFacade featureToggleFacade = this.configProvider;
        return ToggleVersionChecker.isVersionEnabled(featureToggleFacade, "ExpensesControl", "expensesControlHistory", "1.0");
    }

    @Override
    public final boolean isExtSubsWidgetEnabled() {
        DeviceType deviceType = DeviceType.RESTRICTED;
        DeviceTypeChecker deviceTypeChecker = this.restrictionChecker;
        if (deviceTypeChecker.matches(deviceType)) {
            return false;
        }
        ToggleList toggleList = this.featureToggles;
        // Both sources must agree. The list toggle is checked first, and the versioned lookup is
        // consulted only when it passes, so either one being off returns false.
        if (toggleList.isEnabled("VDCARD_EXTSUBSWIDGET_ENABLED", true, true)) {
            FeatureToggleFacade featureToggleFacade = this.configProvider;
            if (ToggleVersionChecker.isVersionEnabled(featureToggleFacade, "ExpensesControl", "extSubsWidget", "1.0")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isTelraVikTwoTablesEnabled() {
        DeviceType deviceType = DeviceType.RESTRICTED;
        DeviceTypeChecker deviceTypeChecker = this.restrictionChecker;
        if (deviceTypeChecker.matches(deviceType)) {
            return false;
        }
        FeatureToggleFacade featureToggleFacade = this.configProvider;
        // Same TelraVik group as isTelraVikHistoryEnabled, with its own key, so the two can be
        // switched independently.
        return ToggleVersionChecker.isVersionEnabled(featureToggleFacade, "TelraVik", "telraVikHistoryTwoTables", "1.0");
    }
}
