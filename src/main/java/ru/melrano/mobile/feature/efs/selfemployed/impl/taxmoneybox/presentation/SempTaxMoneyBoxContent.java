/*
 * Supplies the tax-money-box content as a Kotlin Function2 over a j_2 and an Integer. It holds
 * only the params it was built with.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.taxmoneybox.presentation;

import moneyboxui.TaxMoneyBoxScreen;

import g4.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.melrano.mobile.feature.efs.selfemployed.impl.taxmoneybox.models.domain.SempTaxMoneyBoxParams;

public final class SempTaxMoneyBoxContent implements Function2<j_2, Integer, Unit> {
    public final SempTaxMoneyBoxParams params;

    public SempTaxMoneyBoxContent(SempTaxMoneyBoxParams params) {
        this.params = params;
    }

    @Override
    public final Unit invoke(j_2 composerArg, Integer changedArg) {
        j_2 composer = composerArg;
        // Nothing changed and the composer may skip: keep the previous content
        if((((Number)changedArg).intValue() & 3) == 2 && composer.a()) {
            composer.e();
        }
        else {
            // The params are passed as they are, with 0 as the last argument, and no callback or
            // composer-held object is built here.
            TaxMoneyBoxScreen.Content(this.params, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
