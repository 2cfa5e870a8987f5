/*
 * Composable body for the auto-connect offboarding screen. It builds four no-argument callbacks,
 * each bound to a method of the held activity, and passes them in order to
 * AutoConnectOffboardingScreen. Each callback is kept by the composer and rebuilt only when its
 * check on the activity is true or the stored slot holds the j_2.a.a marker. A new activity
 * therefore gets fresh references and does not keep calling the old one.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.autoconnect;

import g4.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import offboardingscreen.AutoConnectOffboardingScreenKt;

public final class AutoConnectOffboardingContent implements Function2<j_2, Integer, Unit> {
    public final AutoConnectOffboardingActivity activity;

    public AutoConnectOffboardingContent(AutoConnectOffboardingActivity autoConnectOffboardingActivity) {
        this.activity = autoConnectOffboardingActivity;
    }

    @Override
    public final Unit invoke(j_2 composer, Integer changed) {
        // Skips the content when the composer reports nothing has changed
        if ((changed.intValue() & 3) != 2 || !composer.a()) {
            composer.B(-236606207);
            boolean activityChanged = composer.r(this.activity);
            AutoConnectOffboardingActivity autoConnectOffboardingActivity = this.activity;
            // Reads the stored value for this group. It is replaced below only when the activity
            // check passed or it equals the j_2.a.a marker.
            Object cached = composer.q();
            if (activityChanged || cached == j_2.a.a) {
                // First callback: bound to onCancelClick.
                cached = new CloseOffboardingReference(0, autoConnectOffboardingActivity, AutoConnectOffboardingActivity.class, "onCancelClick", "onCancelClick()V", 0);
                composer.G(cached);
            }
            KFunction kFunction = (KFunction) cached;
            composer.f();
            Function0 function0 = (Function0) kFunction;
            composer.B(-236604379);
            AutoConnectOffboardingActivity autoConnectOffboardingActivity2 = this.activity;
            boolean activityChanged2 = composer.r(autoConnectOffboardingActivity2);
            Object cached2 = composer.q();
            if (activityChanged2 || cached2 == j_2.a.a) {
                // Second callback: bound to onTariffInfoClick, whatever its class name says.
                cached2 = new DeclineOffboardingReference(0, autoConnectOffboardingActivity2, AutoConnectOffboardingActivity.class, "onTariffInfoClick", "onTariffInfoClick()V", 0);
                composer.G(cached2);
            }
            KFunction kFunction2 = (KFunction) cached2;
            composer.f();
            Function0 function02 = (Function0) kFunction2;
            composer.B(-236602526);
            AutoConnectOffboardingActivity autoConnectOffboardingActivity3 = this.activity;
            boolean activityChanged3 = composer.r(autoConnectOffboardingActivity3);
            Object cached3 = composer.q();
            if (activityChanged3 || cached3 == j_2.a.a) {
                // Third callback: bound to onDisableClick.
                cached3 = new ConfirmOffboardingReference(0, autoConnectOffboardingActivity3, AutoConnectOffboardingActivity.class, "onDisableClick", "onDisableClick()V", 0);
                composer.G(cached3);
            }
            KFunction kFunction3 = (KFunction) cached3;
            composer.f();
            Function0 function03 = (Function0) kFunction3;
            composer.B(-236600799);
            AutoConnectOffboardingActivity autoConnectOffboardingActivity4 = this.activity;
            boolean activityChanged4 = composer.r(autoConnectOffboardingActivity4);
            Object cached4 = composer.q();
            if (activityChanged4 || cached4 == j_2.a.a) {
                // Fourth callback: also bound to onCancelClick, so the first and last screen
                // actions run the same activity method.
                cached4 = new FinishOffboardingReference(0, autoConnectOffboardingActivity4, AutoConnectOffboardingActivity.class, "onCancelClick", "onCancelClick()V", 0);
                composer.G(cached4);
            }
            KFunction kFunction4 = (KFunction) cached4;
            composer.f();
            // The order of the arguments matters: it is first cancel, then tariff info, then
            // disable, then cancel again.
            AutoConnectOffboardingScreenKt.AutoConnectOffboardingScreen(function0, function02, function03, (Function0) kFunction4, composer, 0);
            return Unit.INSTANCE;
        }
        composer.e();
        return Unit.INSTANCE;
    }
}
