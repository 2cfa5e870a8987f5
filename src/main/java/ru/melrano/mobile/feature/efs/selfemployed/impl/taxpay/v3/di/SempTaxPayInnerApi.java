/*
 * Exposes, through a ParcelableScope, one accessor that returns a ViewModelFactory parameterized
 * with ClientsListResponse.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.taxpay.v3.di;

import viewmodel.ViewModelFactory;

import model.ClientsListResponse;

import featureapi.ParcelableScope;

public interface SempTaxPayInnerApi extends ParcelableScope {
    ViewModelFactory<ClientsListResponse> getTaxPayFeature();
}
