/*
 * Creates a new OptionsViewModel on every get, passing the six stored collaborators in the order
 * the constructor received them. No other state is kept.
 */
package app.penalties;

import factory.ObjectFactory;

import dispatchers.CoroutineDispatchers;

import analyticsplugins.VehicleProfileAnalyticsPlugin;

import app.feature.card.ReceiptActions;

import app.payments.fines.FinesUrlProvider;

import mapping.PenaltyMapper;

import options.OptionsViewModel;

import storage.KeyValueStorage;

public final class PenaltyInfoFactory implements ObjectFactory {
    /**
     * Going by type: penaltyData holds the dispatchers, penaltyParams the FinesUrlProvider,
     * penaltyStorage the storage, penaltyStore the receipt actions, penaltyResources the vehicle
     * plugin and penaltyFormatter the mapper.
     */
    public final CoroutineDispatchers penaltyData;
    public final FinesUrlProvider penaltyParams;
    public final KeyValueStorage penaltyStorage;
    public final ReceiptActions penaltyStore;
    public final VehicleProfileAnalyticsPlugin penaltyResources;
    public final PenaltyMapper penaltyFormatter;

    public PenaltyInfoFactory(CoroutineDispatchers penaltyData, FinesUrlProvider penaltyParams, KeyValueStorage penaltyStorage, ReceiptActions penaltyStore, VehicleProfileAnalyticsPlugin penaltyResources, PenaltyMapper penaltyFormatter) {
        this.penaltyData = penaltyData;
        this.penaltyParams = penaltyParams;
        this.penaltyStorage = penaltyStorage;
        this.penaltyStore = penaltyStore;
        this.penaltyResources = penaltyResources;
        this.penaltyFormatter = penaltyFormatter;
    }

    @Override
    public final OptionsViewModel get() {
        // Nothing is checked for null here; whatever the constructor received goes straight into
        // the view model.
        return new OptionsViewModel(penaltyData, penaltyParams, penaltyStorage, penaltyStore, penaltyResources, penaltyFormatter);
    }
}
