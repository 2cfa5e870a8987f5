package ru.melrano.mobile.feature.efs.quarara.api.di;

import component.SalaryCardComponent;

import featureapi.ParcelableScope;

/**
 * Exposes only the card component; QuaraRaInnerApi extends it with the internal getters.
 */
public interface EfsQuaraRaApi extends ParcelableScope {
    SalaryCardComponent getQuaraRaComponent();
}
