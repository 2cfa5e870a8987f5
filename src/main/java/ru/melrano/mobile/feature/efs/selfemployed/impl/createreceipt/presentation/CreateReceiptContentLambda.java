/*
 * Renders the create-receipt screen as a Compose content lambda. It skips its body when Compose
 * allows, keeps one ActivityCallback per activity instance across recompositions, and passes that
 * callback with the receipt type to CreateReceiptScreen.render.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.presentation;

import activitycallbacks.ActivityCallback;

import androidx.compose.runtime.Composer;

import receiptscreen.CreateReceiptScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.models.presenation.SempCreateReceiptType;

public final class CreateReceiptContentLambda implements Function2<Composer, Integer, Unit> {

    public final SempCreateReceiptActivity activity;
    public final SempCreateReceiptType receiptType;

    public CreateReceiptContentLambda(SempCreateReceiptActivity activity, SempCreateReceiptType receiptType) {
        this.activity = activity;
        this.receiptType = receiptType;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // The integer is the Compose changed mask. When its low two bits equal 2 and the composer
        // reports that it may skip, nothing is recomposed and the previous output stands.
        if ((integer & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        composer.startReplaceGroup(-817812722);
        boolean activityChanged = composer.changedInstance(activity);
        Object remembered = composer.rememberedValue();
        // A new callback is created only when the activity instance changed or nothing has been
        // remembered yet. This way recompositions reuse the same Function0 instead of allocating a
        // fresh one.
        if (activityChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new ActivityCallback(activity, 18);
            composer.updateRememberedValue(remembered);
        }
        Function0<Unit> function0 = (Function0<Unit>) remembered;
        composer.endReplaceGroup();

        CreateReceiptScreen.render(function0, receiptType, composer, 0);

        return Unit.INSTANCE;
    }
}
