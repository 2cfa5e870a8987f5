/*
 * Supplies a component key taken from the notifications API's getWidgetRouter, fetched on each get
 * call and passed through ObjectChecks.checkNotNull; WidgetsComponentFactory binds it as the
 * second key.
 */
package widgets.di.providers;

import checks.ObjectChecks;

import widgets.api.ComponentKey;

import inject.ValueProvider;

import ru.melrano.mobile.feature.efs.notifications.api.di.GovernmentNotificationsWidgetsApi;

public final class NotificationsHeaderProvider implements ValueProvider<ComponentKey> {
    public final GovernmentNotificationsWidgetsApi api;

    public NotificationsHeaderProvider(GovernmentNotificationsWidgetsApi api) {
        this.api = api;
    }

    @Override
    public final ComponentKey get() {
        ComponentKey key = this.api.getWidgetRouter();
        ObjectChecks.checkNotNull(key);
        return key;
    }
}
