/*
 * Binds a TipsItemModel into the views held by TipsViewHolder: it sets the title text and gives
 * the list a new TipsListAdapter over the model's items.
 */
package app.tips.ui;

import widget.Presenter;
import widget.WidgetResult;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tipslist.TipsListAdapter;

public final class TipsItemBinder extends WidgetResult<TipsViewHolder, TipsItemModel> {
    @Override
    public final void onBind(Presenter model) {
        TipsItemModel items = (TipsItemModel) model;
        TipsViewHolder holder = (TipsViewHolder) ((WidgetResult) this).getViewHolder();
        TextView titleView = holder.titleView;
        // The holder's views stay null until createView runs; a bind before that skips them
        // instead of failing.
        if (titleView != null) {
            titleView.setText(items.title);
        }
        RecyclerView recyclerView = holder.itemsView;
        if (recyclerView != null) {
            // A new adapter is created on every bind and replaces any previous one.
            TipsListAdapter adapter = new TipsListAdapter(items.items);
            recyclerView.setAdapter((RecyclerView.Adapter<?>) adapter);
        }
    }
}
