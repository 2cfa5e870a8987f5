/*
 * Implements the insurance query checks; each returns true only when the DEFAULT device type is
 * not excluded and the Insurance.Query entry passes the version check at 1.0.
 */
package app.insurance.feature;

import device.DeviceType;
import device.DeviceTypeChecker;
import featuretoggle.FeatureToggleFacade;
import togglelist.ToggleList;
import toggleversion.ToggleVersionChecker;

public final class InsuranceQueryFeaturesImpl implements InsuranceQueryFeatures {
    public DeviceTypeChecker access;
    public ToggleList settings;
    public FeatureToggleFacade session;

    @Override
    public final boolean isQueryHistoryAvailable() {
        // Short-circuit order matters: the session is not touched for excluded devices.
        return !this.access.isExcluded(DeviceType.DEFAULT) && ToggleVersionChecker.isFeatureEnabled(this.session, "Insurance.Query", "History", "1.0");
    }

    @Override
    public final boolean isQueryMainAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && ToggleVersionChecker.isFeatureEnabled(this.session, "Insurance.Query", "Main", "1.0");
    }
}
