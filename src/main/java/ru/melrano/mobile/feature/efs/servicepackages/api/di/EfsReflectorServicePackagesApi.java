/*
 * Declares a ParcelableScope whose only member supplies a ComponentKey through getReflector.
 */
package ru.melrano.mobile.feature.efs.servicepackages.api.di;

import widgets.api.ComponentKey;

import featureapi.ParcelableScope;

public interface EfsReflectorServicePackagesApi extends ParcelableScope {

    ComponentKey getReflector();
}
