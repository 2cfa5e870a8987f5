/*
 * Produces a fresh PenaltiesViewModel on every get from four stored collaborators plus the
 * EfsPenaltiesFeatureToggle, which is fetched from the FeatureToggleManager at call time.
 */
package app.penalties;

import factory.ObjectFactory;

import app.feature.card.ReceiptActions;

import app.payments.fines.FinesUrlProvider;

import penaltytoggle.EfsPenaltiesFeatureToggle;

import analyticsplugins.PenaltiesAnalyticsPlugin;

import penalties.documents.PenaltiesViewModel;

import toggles.FeatureToggleManager;

import store.StoreGateway;

public final class PenaltyScreenFactory implements ObjectFactory {
    /**
     * penaltyNavigation holds the StoreGateway, penaltyStore the ReceiptActions, penaltyHelper the
     * FinesUrlProvider, penaltyScreenFactory the penalties analytics plugin and contextProvider
     * the toggle manager.
     */
    public final StoreGateway penaltyNavigation;
    public final ReceiptActions penaltyStore;
    public final FinesUrlProvider penaltyHelper;
    public final PenaltiesAnalyticsPlugin penaltyScreenFactory;
    public final FeatureToggleManager contextProvider;

    public PenaltyScreenFactory(StoreGateway penaltyNavigation, ReceiptActions penaltyStore, FinesUrlProvider penaltyHelper, PenaltiesAnalyticsPlugin penaltyScreenFactory, FeatureToggleManager contextProvider) {
        this.penaltyNavigation = penaltyNavigation;
        this.penaltyStore = penaltyStore;
        this.penaltyHelper = penaltyHelper;
        this.penaltyScreenFactory = penaltyScreenFactory;
        this.contextProvider = contextProvider;
    }

    @Override
    public final PenaltiesViewModel get() {
        // Because the toggle is fetched per call, each new view model gets whatever toggle object
        // the manager returns at that moment. A toggle of the wrong type fails the cast.
        return new PenaltiesViewModel(penaltyNavigation, penaltyStore, penaltyHelper, penaltyScreenFactory, (EfsPenaltiesFeatureToggle) contextProvider.getFeatureToggle(EfsPenaltiesFeatureToggle.class));
    }
}
