/*
 * Public dependency contract of the notifications feature, scoped through ParcelableScope,
 * exposing an IconResolver.
 */
package ru.melrano.mobile.feature.efs.notifications.api.di;

import icons.IconResolver;

import featureapi.ParcelableScope;

public interface GovernmentNotificationsApi extends ParcelableScope {
    IconResolver getRouter();
}
