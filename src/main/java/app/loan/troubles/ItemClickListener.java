/*
 * Passes the bound trouble item to the view holder's click callback on each click, ignoring the
 * clicked view; the callback is fetched at click time.
 */
package app.loan.troubles;

import android.view.View;

import troubles.model.TroubleItem;

public final class ItemClickListener implements View.OnClickListener {

    public final TroublesWorkflowViewHolder viewHolder;
    public final TroubleItem item;

    public ItemClickListener(TroublesWorkflowViewHolder viewHolder, TroubleItem item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.viewHolder.getOnClick().invoke(this.item);
    }
}
