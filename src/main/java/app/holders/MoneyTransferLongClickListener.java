/*
 * Long-click listener that hands one bound receipt item to the presenter's onLongClick function.
 */
package app.holders;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.trancfermoneylist.SempMyIncomeListItem;

public final class MoneyTransferLongClickListener implements View.OnLongClickListener {
    public final MoneyTransferPresenter presenter;
    public final SempMyIncomeListItem.ReceiptItem item;

    public MoneyTransferLongClickListener(MoneyTransferPresenter presenter, SempMyIncomeListItem.ReceiptItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    /**
     * Invokes the presenter's onLongClick as a one-argument Kotlin function with the bound item,
     * then returns true so Android treats the long click as consumed.
     */
    @Override
    public final boolean onLongClick(View view) {
        ((Function1) this.presenter.onLongClick).invoke(this.item);
        return true;
    }
}
