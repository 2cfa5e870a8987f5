/*
 * Supplies a transfer-actions dialog's content as a Kotlin Function2 over a j_2 and an Integer,
 * holding the incomes tab, the dialog fragment and the transfer. When not skipped, it builds or
 * reuses one Function0 over the fragment and transfer. It passes that Function0 with the incomes
 * tab to IncomesTabScreen.IncomesTabContent.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.transferdetails.transferchoiceaction;

import invokers.TransferActionFunction;

import myincome.ui.IncomesTabScreen;

import g4.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomePageInfoDomainModel;
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.trancfermoneylist.SempMyIncomeListItem;

public final class SempTransferChoiceActionsContent implements Function2<j_2, Integer, Unit> {
    public final SempMyIncomePageInfoDomainModel.Tabs.IncomesTab incomesTab;
    public final SempMyIncomeTransferChoiceActionsDialogFragment dialogFragment;
    public final SempMyIncomeListItem.Transfer transfer;

    public SempTransferChoiceActionsContent(SempMyIncomePageInfoDomainModel.Tabs.IncomesTab incomesTab, SempMyIncomeTransferChoiceActionsDialogFragment dialogFragment, SempMyIncomeListItem.Transfer transfer) {
        this.incomesTab = incomesTab;
        this.dialogFragment = dialogFragment;
        this.transfer = transfer;
    }

    @Override
    public final Unit invoke(j_2 composerArg, Integer changedArg) {
        j_2 composer = composerArg;
        // Nothing changed and the composer may skip: keep the previous content
        if((((Number)changedArg).intValue() & 3) == 2 && composer.a()) {
            composer.e();
        }
        else {
            composer.B(894329941);
            SempMyIncomeTransferChoiceActionsDialogFragment dialogFragment = this.dialogFragment;
            boolean z = composer.r(dialogFragment);
            SempMyIncomeListItem.Transfer transfer = this.transfer;
            // The fragment is checked with r but the transfer with A, and a true from either
            // rebuilds the callback.
            z |= composer.A(transfer);
            Object callback = composer.q();
            // The object from q() survives only when neither check is true and it is not j_2.a.a.
            // Otherwise a TransferActionFunction with argument 5 over the fragment and transfer
            // replaces it through G.
            if(z || callback == j_2.a.a) {
                callback = new TransferActionFunction(5, dialogFragment, transfer);
                composer.G(callback);
            }
            composer.f();
            // incomesTab is not captured by the callback and is not part of any check, so a change
            // to it alone never causes the callback to be rebuilt.
            IncomesTabScreen.IncomesTabContent(this.incomesTab, ((Function0)callback), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
