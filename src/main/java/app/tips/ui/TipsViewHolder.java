/*
 * Inflates the tips item view and keeps references to its root, title and list views for
 * TipsItemBinder to fill. All three fields stay null until createView has been called.
 */
package app.tips.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.melrano.mobile.R;
import viewfactory.ViewFactory;

public final class TipsViewHolder implements ViewFactory {
    public View rootView;
    public TextView titleView;
    public RecyclerView itemsView;

    public final View getView() {
        View root = this.rootView;
        if (root != null) {
            return root;
        }
        return null;
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup only supplies layout parameters and the caller adds
        // the view itself.
        View inflated = layoutInflater.inflate(2131627956, viewGroup, false);
        this.rootView = inflated;
        this.titleView = (TextView) inflated.findViewById(2131435175);
        View view = this.rootView;
        // The list lookup goes through rootView and yields null if it is unset.
        this.itemsView = (RecyclerView) (view != null ? view.findViewById(R.id.talronex_participant_list) : null);
        View root = this.rootView;
        if (root != null) {
            return root;
        }
        return null;
    }
}
