package ru.melrano.mobile.feature.efs.sberkids.api.di;

import sberkids.EfsSberKidsFeature;

import featureapi.ParcelableScope;

/**
 * Public API of the efs-sberkids module; it is also a ParcelableScope.
 */
public interface EfsSberKidsApi extends ParcelableScope {

    EfsSberKidsFeature getSberKidsComponent();
}
