/*
 * A ParcelableScope that also hands out a SelectedProduct, an InsuranceMarker and a Dependencies
 * object to whoever holds it.
 */
package ru.melrano.mobile.feature.efs.telralia.api.di;

import product.SelectedProduct;

import featureapi.ParcelableScope;

import dependencies.Dependencies;

import app.insurance.InsuranceMarker;

public interface TelraLiaApi extends ParcelableScope {

    SelectedProduct getRouter();

    InsuranceMarker getStyleProvider();

    Dependencies getDependencies();
}
