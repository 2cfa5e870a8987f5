/*
 * Supplies a receipt-actions dialog's content as a Kotlin Function2 over a j_2 and an Integer,
 * holding the page info, the receipt and the dialog fragment. When not skipped, it takes the
 * created-receipts tab from the page info. It then builds or reuses three Function0 actions in
 * turn, each between its own B and f calls. Finally it hands the tab, the receipt and all three
 * actions to ReceiptButtons.showReceiptButtons.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptdetails.receiptchoiceactions;

import commands.ReceiptChoiceActionsFunction;

import handlers.DialogReceiptAction;

import g4.j$a$a;
import g4.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import myincome2.ReceiptButtons;

import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomePageInfoDomainModel;
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel;

public final class SempReceiptChoiceActionsContent implements Function2<j_2, Integer, Unit> {
    public final SempMyIncomeReceiptChoiceActionsDialogFragment dialogFragment;
    public final SempMyIncomePageInfoDomainModel pageInfo;
    public final SempMyIncomeReceiptListDomainModel.Receipt receipt;

    public SempReceiptChoiceActionsContent(SempMyIncomePageInfoDomainModel pageInfo, SempMyIncomeReceiptListDomainModel.Receipt receipt, SempMyIncomeReceiptChoiceActionsDialogFragment dialogFragment) {
        this.pageInfo = pageInfo;
        this.receipt = receipt;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final Unit invoke(j_2 composerArg, Integer changedArg) {
        SempMyIncomePageInfoDomainModel.Tabs.CreatedReceiptsTab createdReceiptsTab;
        j_2 composer = composerArg;
        // Nothing changed and the composer may skip: keep the previous content
        if((((Number)changedArg).intValue() & 3) == 2 && composer.a()) {
            composer.e();
        }
        else {
            SempMyIncomePageInfoDomainModel pageInfo = this.pageInfo;
            // A null pageInfo or a null tabs both yield a null createdReceiptsTab, which is passed
            // on as it is to showReceiptButtons.
            if(pageInfo == null) {
                createdReceiptsTab = null;
            }
            else {
                SempMyIncomePageInfoDomainModel.Tabs tabs = pageInfo.tabs;
                createdReceiptsTab = tabs == null ? null : tabs.createdReceiptsTab;
            }
            composer.B(-1102437071);
            SempMyIncomeReceiptChoiceActionsDialogFragment dialogFragment = this.dialogFragment;
            boolean z = composer.r(dialogFragment);
            SempMyIncomeReceiptListDomainModel.Receipt receipt = this.receipt;
            // The r results for the fragment and the receipt are OR-ed, so a true from either one
            // forces a new first action.
            z |= composer.r(receipt);
            Object firstAction = composer.q();
            j$a$a empty = j_2.a.a;
            // The stored object is kept only when both checks are false and q() did not return
            // j_2.a.a. Otherwise a DialogReceiptAction with argument 13 over the fragment and
            // receipt replaces it through G.
            if(z || firstAction == empty) {
                firstAction = new DialogReceiptAction(13, dialogFragment, receipt);
                composer.G(firstAction);
            }
            composer.f();
            composer.B(-1102427248);
            boolean z1 = composer.r(dialogFragment);
            z1 |= composer.r(receipt);
            Object secondAction = composer.q();
            if(z1 || secondAction == empty) {
                secondAction = new callbacks.DialogReceiptCallback(8, dialogFragment, receipt);
                composer.G(secondAction);
            }
            composer.f();
            composer.B(-1102417396);
            // z1 is reassigned here, not OR-ed, so nothing from the second action's checks carries
            // into the third.
            z1 = composer.r(dialogFragment);
            z1 |= composer.r(receipt);
            // Only the third action captures pageInfo, so only its check includes pageInfo. A
            // changed pageInfo alone leaves the first two actions as they were.
            z1 |= composer.r(pageInfo);
            Object thirdAction = composer.q();
            if(z1 || thirdAction == empty) {
                thirdAction = new ReceiptChoiceActionsFunction(dialogFragment, receipt, pageInfo, 3);
                composer.G(thirdAction);
            }
            composer.f();
            ReceiptButtons.showReceiptButtons(createdReceiptsTab, this.receipt, ((Function0)firstAction), ((Function0)secondAction), ((Function0)thirdAction), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
