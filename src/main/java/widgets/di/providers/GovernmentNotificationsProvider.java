/*
 * Supplies the notifications widgets component from the government notifications widgets API,
 * asking the API again on each get call and passing the result through ObjectChecks.checkNotNull
 * before it is returned to the caller.
 */
package widgets.di.providers;

import notifications.widgets.NotificationsWidgetsComponent;

import checks.ObjectChecks;

import inject.ValueProvider;

import ru.melrano.mobile.feature.efs.notifications.api.di.GovernmentNotificationsWidgetsApi;

public final class GovernmentNotificationsProvider implements ValueProvider<NotificationsWidgetsComponent> {
    public final GovernmentNotificationsWidgetsApi api;

    public GovernmentNotificationsProvider(GovernmentNotificationsWidgetsApi api) {
        this.api = api;
    }

    @Override
    public final NotificationsWidgetsComponent get() {
        NotificationsWidgetsComponent component = this.api.getWidgetsComponent();
        ObjectChecks.checkNotNull(component);
        return component;
    }
}
