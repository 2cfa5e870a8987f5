/*
 * Declares a ParcelableScope from which callers obtain the service-package navigator, the widgets
 * object and an ExternalLauncher, the last one through a getter named getServicePackagesRouter.
 */
package ru.melrano.mobile.feature.efs.servicepackages.api.di;

import featureapi.ParcelableScope;

import app.launch.ExternalLauncher;

import servicepackages.navigation.ServicePackagesNavigator;

import widgets.ServicePackagesWidgets;

public interface EfsServicePackagesApi extends ParcelableScope {

    ServicePackagesNavigator getServicePackagesNavigator();

    ExternalLauncher getServicePackagesRouter();

    ServicePackagesWidgets getServicePackagesWidgets();
}
