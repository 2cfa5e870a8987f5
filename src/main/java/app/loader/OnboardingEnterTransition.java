/*
 * Clears the opening animation: override type 0 is the open transition, both animation resources
 * are zero, and the call needs API level 34.
 */
package app.loader;

import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.onboarding.MobileBankOnboardingActivity;

/**
 * Отключает анимацию открытия экрана {@link MobileBankOnboardingActivity}.
 */
public final class OnboardingEnterTransition {

    public static void clearTransition(MobileBankOnboardingActivity activity) {
        activity.overrideActivityTransition(0, 0, 0);
    }
}
