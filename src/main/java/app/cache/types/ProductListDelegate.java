/*
 * Widget binding that shows a ProductListState's products in a RecyclerView with an
 * ItemTouchHelper attached; bind wires a new adapter to the holder's RecyclerView, and unbind
 * detaches it and drops the references.
 */
package app.cache.types;

import widget.Presenter;
import widget.WidgetResult;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import lists.Lists;

import productadapter.ProductListAdapter;
import productadapter.ProductTouchCallback;

import viewfactory.ViewFactory;

public final class ProductListDelegate
        extends WidgetResult<ProductListDelegate.ListHolder, ProductListState> {

    public ProductListAdapter listAdapter;

    /**
     * Inflates the view once and keeps the RecyclerView so bind and unbind can reach it through
     * getViewHolder().
     */
    public static final class ListHolder
            implements ViewFactory {

        public RecyclerView recyclerView;

        @Override
        public final View createView(LayoutInflater inflater, ViewGroup root) {
            View view = inflater.inflate(2131625411, root, false);
            recyclerView = view.findViewById(2131433593);
            // The recycled pool keeps at most three spare views of view type 0 and two of view
            // type 3.
            recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 3);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(3, 2);
            return view;
        }
    }

    @Override
    public final void bind(Presenter contract) {
        ProductListState state = (ProductListState) contract;
        // A new adapter is built on every bind from the state and its products.
        ProductListAdapter adapter = new ProductListAdapter(state, Lists.from(state.products));
        listAdapter = adapter;

        // The touch callback drives the same adapter instance that the RecyclerView is given
        // below.
        ItemTouchHelper helper = new ItemTouchHelper(new ProductTouchCallback(adapter));
        helper.attachToRecyclerView(getViewHolder().recyclerView);

        getViewHolder().recyclerView.setAdapter(listAdapter);
    }

    @Override
    public final void unbind(Presenter contract) {
        ProductListState state = (ProductListState) contract;

        getViewHolder().recyclerView.setAdapter(null);
        // After this, recyclerView is null, so bind needs createView to have run again on this
        // holder.
        getViewHolder().recyclerView = null;
        listAdapter = null;
    }
}
