package app.flows;

import provider.InstanceProvider;
import screenfactory.ScreenFactory;
import widgets.api.ComponentKey;

import ru.melrano.mobile.feature.efs.notifications.api.di.GovernmentNotificationsWidgetsApi;

/**
 * WidgetsComponentFactory assigns both providers after construction; until then each getter throws
 * NullPointerException.
 */
public final class NotificationsWidgetsComponent implements GovernmentNotificationsWidgetsApi {

    public InstanceProvider<ScreenFactory> dataProvider;

    public InstanceProvider<ComponentKey> notificationsProvider;

    @Override
    public final ScreenFactory getWidgetsComponent() {
        return (ScreenFactory) dataProvider.get();
    }

    @Override
    public final ComponentKey getWidgetRouter() {
        return (ComponentKey) notificationsProvider.get();
    }
}
