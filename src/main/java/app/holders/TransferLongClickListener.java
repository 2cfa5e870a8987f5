/*
 * Long-click listener that hands one bound transfer to the presenter's onLongClick function.
 */
package app.holders;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.trancfermoneylist.SempMyIncomeListItem;

public final class TransferLongClickListener implements View.OnLongClickListener {
    public final TransferPresenter presenter;
    public final SempMyIncomeListItem.Transfer transfer;

    public TransferLongClickListener(TransferPresenter presenter, SempMyIncomeListItem.Transfer transfer) {
        this.presenter = presenter;
        this.transfer = transfer;
    }

    /**
     * Invokes the presenter's onLongClick as a one-argument Kotlin function with the bound
     * transfer, then returns true so Android treats the long click as consumed.
     */
    @Override
    public final boolean onLongClick(View view) {
        ((Function1) this.presenter.onLongClick).invoke(this.transfer);
        return true;
    }
}
