/*
 * Widgets API implementation whose two getters read from providers that WidgetsComponentFactory
 * assigns after construction; until then both fields are null.
 */
package app.flows;

import notificationwidgets.WidgetsComponent;
import provider.InstanceProvider;
import screenfactory.ScreenFactory;
import widgets.api.ComponentKey;

import ru.melrano.mobile.feature.efs.notifications.api.di.GovernmentNotificationsWidgetsApi;

public final class NotificationsWidgetsComponent implements GovernmentNotificationsWidgetsApi {

    public InstanceProvider<ScreenFactory> dataProvider;

    public InstanceProvider<ComponentKey> notificationsProvider;

    @Override
    public final WidgetsComponent getWidgetsComponent() {
        // The ScreenFactory from dataProvider is cast to WidgetsComponent, so the provider must
        // supply an object of that type or the cast throws.
        return (WidgetsComponent) dataProvider.get();
    }

    @Override
    public final ComponentKey getWidgetRouter() {
        return notificationsProvider.get();
    }
}
