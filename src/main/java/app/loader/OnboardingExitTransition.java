/*
 * Override type 1 is the close transition, and with both animation resources zero the screen
 * closes without animation, which needs API 34.
 */
package app.loader;

import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.onboarding.MobileBankOnboardingActivity;

/**
 * Отключает анимацию закрытия экрана {@link MobileBankOnboardingActivity}.
 */
public final class OnboardingExitTransition {

    public static void slideOutTransition(MobileBankOnboardingActivity activity) {
        activity.overrideActivityTransition(1, 0, 0);
    }
}
