/*
 * Declares the dependency contract that hands out the feature entry object.
 */
package ru.melrano.mobile.feature.efs.nortania.api.di;

import featureapi.ParcelableScope;

import qrentry.NortaNiaFeature;

public interface NortaNiaApi extends ParcelableScope {
    NortaNiaFeature getNortaNiaFeature();
}
