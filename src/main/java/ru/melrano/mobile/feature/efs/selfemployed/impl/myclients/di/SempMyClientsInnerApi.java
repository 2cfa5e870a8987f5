/*
 * Declares what the my-clients scope supplies: factories for three client view models, a deeplink
 * navigator, an icon resolver and the self-employed theme, all reached through this
 * ParcelableScope.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.di;

import viewmodel.ViewModelFactory;

import featureapi.ParcelableScope;

import theme.SelfEmployedTheme;

import clients.MyClientsViewModel;
import clients.ClientsFilterViewModel;
import clients.ClientsViewModel;

import icons.IconResolver;

import deeplink.DeeplinkUriNavigator;

public interface SempMyClientsInnerApi extends ParcelableScope {
    ViewModelFactory<ClientsViewModel> clientsViewModelFactory();

    ViewModelFactory<ClientsFilterViewModel> clientsFilterViewModelFactory();

    ViewModelFactory<MyClientsViewModel> myClientsViewModelFactory();

    DeeplinkUriNavigator deeplinkUriNavigator();

    IconResolver iconResolver();

    SelfEmployedTheme selfEmployedTheme();
}
