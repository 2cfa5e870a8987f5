/*
 * Maps a FeatureToggleManager to one availability flag, picked by the index fixed at construction:
 * 0 reads the subscriptions toggle group, 1 the common group, 2 the widget group, and any other
 * value the extra group. WorkflowProviderFactory passes index 0 to gate a deeplink feature
 * handler.
 */
package app.di.factories;

import commontoggles.CommonToggles;

import extratoggles.ExtraToggles;

import toggles.FeatureToggleManager;

import subscriptiontoggles.SubscriptionToggles;

import widgettoggles.WidgetToggles;

import java.util.function.Function;

public final class IndexedFeatureMapper implements Function
{
    public IndexedFeatureMapper(int index)
    {
        this.index = index;
    }

    public final int index;

    @Override
    public Object apply(Object reference)
    {
        // Any index outside 0–2, including negatives, falls to the extra-toggle branch instead of
        // failing.
        switch (index) {
            case 2:
                return ((FeatureToggleManager) reference).getFeature(WidgetToggles.class)
                        .isWidgetAvailable();
            case 1:
                return ((FeatureToggleManager) reference).getFeature(CommonToggles.class)
                        .isFeatureAvailable();
            case 0:
                return Boolean.valueOf(((FeatureToggleManager) reference).getFeature(SubscriptionToggles.class)
                        .isSubscriptionsEnabled());
            default:
                return ((FeatureToggleManager) reference).getFeature(ExtraToggles.class)
                        .isExtraEnabled();
        }
    }
}
