package flags;

/**
 * Adds five boolean checks on top of FeatureToggles.
 */
public interface FeatureFlags extends features.FeatureToggles {
    boolean isFeatureEnabled();

    boolean isEnabledFlagOne();

    boolean isEnabledFlagTwo();

    boolean isEnabledFlagThree();

    boolean isEnabledFlagFour();

    boolean isEnabledFlagFive();
}
