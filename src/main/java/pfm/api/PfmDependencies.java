/*
 * Implements PfmApi with three public mutable fields that nothing in this class assigns.
 */
package pfm.api;

import featuretoggle.FeatureToggleFacade;

import device.DeviceTypeChecker;

import togglelist.ToggleList;

public final class PfmDependencies implements PfmApi {
    public ToggleList analytics;
    public DeviceTypeChecker resourceProvider;
    public FeatureToggleFacade navigator;
}
