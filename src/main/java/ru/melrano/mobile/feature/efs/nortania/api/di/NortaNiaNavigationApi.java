/*
 * Declares the parcelable scope-and-module contract that provides this feature's navigation
 * router.
 */
package ru.melrano.mobile.feature.efs.nortania.api.di;

import featureapi.ParcelableModule;
import featureapi.ParcelableScope;

import qrnavigation.NavigationRouter;

public interface NortaNiaNavigationApi extends ParcelableScope, ParcelableModule {
    NavigationRouter getNavigationRouter();
}
