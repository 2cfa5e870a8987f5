/*
 * Interface that exposes an ExpensesLauncher and a ProductSelectionRule, while also extending
 * ParcelableScope and ParcelableModule.
 */
package ru.melrano.mobile.feature.efs.subscriptions.api.di;

import featureapi.ParcelableModule;
import featureapi.ParcelableScope;

import expensesapi.ExpensesLauncher;

import app.products.filter.ProductSelectionRule;

public interface SubscriptionsApi extends ParcelableScope, ParcelableModule {
    ExpensesLauncher getDependencies();

    ProductSelectionRule getSubscriptionsFeature();
}
