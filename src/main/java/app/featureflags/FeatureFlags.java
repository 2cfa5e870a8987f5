/*
 * Extends FeatureToggles with nine boolean queries. Only declarations are present, so each answer
 * comes from whichever implementation is supplied.
 */
package app.featureflags;

import toggles.FeatureToggles;

public interface FeatureFlags extends FeatureToggles {

    public abstract boolean isRussian();
    public abstract boolean isSecure();
    public abstract boolean isEnabled();
    public abstract boolean isWaiting();
    public abstract boolean isSelected();
    public abstract boolean isPending();
    public abstract boolean isDueToday();
    public abstract boolean isNotified();
    public abstract boolean isVerified();
}
