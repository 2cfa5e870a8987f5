/*
 * Builds a new PaidFinesViewModel on each get from five stored collaborators. The
 * EfsPenaltiesFeatureToggle is looked up from the FeatureToggleManager at that moment, not at
 * construction.
 */
package app.penalties;

import paidfines.PaidFinesViewModel;

import factory.ObjectFactory;

import app.feature.card.ReceiptActions;

import penaltytoggle.EfsPenaltiesFeatureToggle;

import analyticsplugins.PenaltiesAnalyticsPlugin;
import analyticsplugins.VehicleProfileAnalyticsPlugin;

import toggles.FeatureToggleManager;

import store.StoreGateway;

public final class PenaltyDetailsFactory implements ObjectFactory {
    /**
     * Field names do not describe their types: penaltyNavigation is the StoreGateway, penaltyStore
     * the ReceiptActions, penaltyScreenFactory and penaltyResources the two analytics plugins, and
     * contextProvider the toggle manager.
     */
    public final StoreGateway penaltyNavigation;
    public final ReceiptActions penaltyStore;
    public final PenaltiesAnalyticsPlugin penaltyScreenFactory;
    public final VehicleProfileAnalyticsPlugin penaltyResources;
    public final FeatureToggleManager contextProvider;

    public PenaltyDetailsFactory(StoreGateway penaltyNavigation, ReceiptActions penaltyStore, PenaltiesAnalyticsPlugin penaltyScreenFactory, VehicleProfileAnalyticsPlugin penaltyResources, FeatureToggleManager contextProvider) {
        this.penaltyNavigation = penaltyNavigation;
        this.penaltyStore = penaltyStore;
        this.penaltyScreenFactory = penaltyScreenFactory;
        this.penaltyResources = penaltyResources;
        this.contextProvider = contextProvider;
    }

    @Override
    public final PaidFinesViewModel get() {
        // The toggle is cast to EfsPenaltiesFeatureToggle, so a manager that returns another type
        // for that class throws ClassCastException here.
        return new PaidFinesViewModel(penaltyNavigation, penaltyStore, penaltyScreenFactory, penaltyResources, (EfsPenaltiesFeatureToggle) contextProvider.getFeatureToggle(EfsPenaltiesFeatureToggle.class));
    }
}
