/*
 * Module that creates the notifications widgets component and fills its two providers from shared
 * singleton providers, each wrapped with DoubleCheck.b, before returning it.
 */
package app.flows;

import featureapi.FeatureApi;
import modules.BaseModule;
import providers.DoubleCheck;

import ru.melrano.mobile.feature.efs.notifications.api.di.GovernmentNotificationsWidgetsApi;

public class WidgetsComponentFactory extends BaseModule<GovernmentNotificationsWidgetsApi> {

    @Override
    public final FeatureApi createComponent() {
        NotificationsWidgetsComponent notificationsWidgetsComponent = new NotificationsWidgetsComponent();
        // DslBlockProvider's shared instance backs getWidgetRouter, and NotificationsDataFactory's
        // shared instance backs getWidgetsComponent.
        notificationsWidgetsComponent.notificationsProvider = DoubleCheck.b(DslBlockProvider.Holder.instance);
        notificationsWidgetsComponent.dataProvider = DoubleCheck.b(NotificationsDataFactory.Holder.instance);
        return notificationsWidgetsComponent;
    }

    protected WidgetsComponentFactory() {
        super(null);
    }
}
