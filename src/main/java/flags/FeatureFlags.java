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

    /** Whether the autopayment of a self-employed person's tax starts with the service and INN filled in. */
    boolean isSelfEmployedPrefillEnabled();
}
