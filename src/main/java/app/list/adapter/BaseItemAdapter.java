/*
 * Base RecyclerView adapter that keeps its rows in a list owned by the adapter and reports that
 * list's size as the item count.
 */
package app.list.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import presenter.ListPresenter;

public abstract class BaseItemAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final ListPresenter presenter;
    /**
     * Subclasses fill this list; getItemCount reflects its current size.
     */
    public final ArrayList items = new ArrayList<>();

    public BaseItemAdapter(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }
}
