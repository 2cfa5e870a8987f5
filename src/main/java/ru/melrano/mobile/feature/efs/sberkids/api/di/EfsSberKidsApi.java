package ru.melrano.mobile.feature.efs.sberkids.api.di;

import sberkids.EfsSberKidsFeature;

import featureapi.ParcelableScope;

/**
 * Public API of the efs-sberkids module; it is also a ParcelableScope.
 */
public interface EfsSberKidsApi extends ParcelableScope {

    default EfsSberKidsFeature getSberKidsComponent() {
        return getKidsFeature();
    }

    /** The kids feature, as the kids component (`app.kids.di.EfsKidsComponent`) hands it out. */
    kidsfeature.EfsKidsFeature getKidsFeature();
}
