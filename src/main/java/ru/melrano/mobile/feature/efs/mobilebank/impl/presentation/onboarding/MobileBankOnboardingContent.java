package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.onboarding;

import g4.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose4.ScreenContent;

/**
 * Compose content for MobileBankOnboardingActivity. The activity is held only to reach its view
 * model.
 */
public final class MobileBankOnboardingContent implements Function2<j_2, Integer, Unit> {
    public final MobileBankOnboardingActivity activity;

    public MobileBankOnboardingContent(MobileBankOnboardingActivity mobileBankOnboardingActivity) {
        this.activity = mobileBankOnboardingActivity;
    }

    @Override
    public final Unit invoke(j_2 composer, Integer changed) {
        // Skips the content when the composer reports nothing has changed
        if ((changed.intValue() & 3) != 2 || !composer.a()) {
            MobileBankOnboardingActivity mobileBankOnboardingActivity = this.activity;
            int defaultFlag = MobileBankOnboardingActivity.defaultFlag;
            // The view model is fetched on every pass that is not skipped.
            ScreenContent.ScreenRoot(mobileBankOnboardingActivity.getViewModel(), composer, 0);
            return Unit.INSTANCE;
        }
        composer.e();
        return Unit.INSTANCE;
    }
}
