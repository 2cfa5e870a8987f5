/*
 * Declares the dependencies the notifications scope exposes on top of ParcelableScope, including
 * two view model factories.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.di;

import fnsinfo.FnsInfoProvider;

import viewmodel.ViewModelFactory;

import notifications.NotificationItemsViewModel;

import deeplink.DeeplinkUriNavigator;

import featureapi.ParcelableScope;

public interface IxveRixFnsInnerApi extends ParcelableScope {
    DeeplinkUriNavigator getResourceManager();

    FnsInfoProvider getFnsInfoProvider();

    ViewModelFactory<NotificationItemsViewModel> getNotificationItems();

    /**
     * The full package name is used here because the notificationlist class is not imported.
     */
    ViewModelFactory<notificationlist.SempNotificationListViewModel> getSempNotificationListViewModel();
}
