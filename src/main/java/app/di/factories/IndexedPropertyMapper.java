/*
 * Maps a FeatureToggleManager to one enabled flag, chosen by the index fixed at construction; each
 * branch fetches its toggle group from the manager again on every apply call.
 */
package app.di.factories;

import commontoggles.CommonToggles;

import toggles.FeatureToggleManager;

import optionaltoggles.OptionalToggles;

import restrictiontoggles.RestrictionToggles;

import subscriptiontoggles.SubscriptionToggles;

import widgettoggles.WidgetToggles;

import java.util.function.Function;

public final class IndexedPropertyMapper implements Function
{
    public IndexedPropertyMapper(int index)
    {
        this.index = index;
    }

    public final int index;

    @Override
    public Object apply(Object reference)
    {
        switch (index) {
            case 0:
                // Both subscription flags must be true; because of && the screen flag is read only
                // when subscriptions are enabled, so a false first flag gives false without a
                // second lookup.
                return ((FeatureToggleManager) reference).getFeature(SubscriptionToggles.class)
                        .isSubscriptionsEnabled()
                        && ((FeatureToggleManager) reference).getFeature(SubscriptionToggles.class)
                        .isSubscriptionsScreenEnabled();
            case 3:
                // Inverted: the result is true when the restriction toggle reports not restricted.
                return Boolean.valueOf(!((FeatureToggleManager) reference).getFeature(RestrictionToggles.class)
                        .isRestricted());
            case 2:
                return ((FeatureToggleManager) reference).getFeature(WidgetToggles.class)
                        .isWidgetEnabled();
            case 1:
                return ((FeatureToggleManager) reference).getFeature(CommonToggles.class)
                        .isFeatureEnabled();
            // Index 4 and every other unmatched value read the optional toggle group.
            default:
                return ((FeatureToggleManager) reference).getFeature(OptionalToggles.class)
                        .isOptionEnabled();
        }
    }
}
