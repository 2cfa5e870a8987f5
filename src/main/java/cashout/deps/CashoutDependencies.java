/*
 * Implements CashoutDependenciesApi with three public mutable fields, which nothing in this class
 * assigns or reads.
 */
package cashout.deps;

import cashoutapi.CashoutDependenciesApi;

import featuretoggle.FeatureToggleFacade;

import device.DeviceTypeChecker;

import togglelist.ToggleList;

public final class CashoutDependencies implements CashoutDependenciesApi {
    public FeatureToggleFacade navigator;
    public ToggleList analytics;
    public DeviceTypeChecker resourceProvider;
}
