/*
 * Supplies the composable content for the sell screen. On each invocation it either draws
 * BrivoZoSellScreen with the view model held by the activity or tells the composer to keep its
 * earlier output.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.sberprimesell;

import brivozo.sell.BrivoZoSellViewModel;

import primesellscreen.BrivoZoSellScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrivoZoSellContent implements Function2<Composer, Integer, Unit> {
    public final MobileBankBrivoZoSellActivity activity;

    public BrivoZoSellContent(MobileBankBrivoZoSellActivity mobileBankBrivoZoSellActivity) {
        this.activity = mobileBankBrivoZoSellActivity;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedArg) {
        int changed = changedArg.intValue();
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // The screen is drawn when the low two bits of changed are anything but 2, for example
            // 0, or when the composer cannot skip. The view model is read from the activity on
            // every such call, and 0 is passed as the screen's own changed flags.
            BrivoZoSellScreenKt.BrivoZoSellScreen(this.activity.viewModelProvider.getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
