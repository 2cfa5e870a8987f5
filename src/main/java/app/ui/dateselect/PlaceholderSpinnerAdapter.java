/*
 * Wraps a SpinnerAdapter and adds a placeholder row at position 0, shifting every wrapped item
 * down by one. Position 0 shows the placeholder text when the spinner is closed, an empty View in
 * the dropdown, a null item, and it is never enabled. Positions from 1 onward go to the wrapped
 * adapter at position minus one. Observer registration, stable ids, emptiness and the view-type
 * count are delegated to the wrapped adapter.
 */
package app.ui.dateselect;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

public final class PlaceholderSpinnerAdapter implements SpinnerAdapter, ListAdapter {

    public final SpinnerAdapter wrapped;
    public final Context context;
    public final String placeholderText;
    public final LayoutInflater inflater;

    public PlaceholderSpinnerAdapter(SpinnerAdapter wrapped, Context context, String placeholderText) {
        this.wrapped = wrapped;
        this.context = context;
        this.placeholderText = placeholderText;
        this.inflater = LayoutInflater.from(context);
    }

    public boolean areAllItemsEnabled() {
        // False because position 0, the placeholder, is disabled by isEnabled.
        return false;
    }

    public int getCount() {
        int size = this.wrapped.getCount();
        // An empty wrapped adapter yields 0, so a lone placeholder row never appears; for example,
        // 3 wrapped items give 4 rows.
        return size == 0 ? 0 : size + 1;
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return new View(this.context);
        }
        // convertView is dropped and null is passed instead, so a recycled placeholder view is
        // never handed to the wrapped adapter.
        return this.wrapped.getDropDownView(position - 1, null, parent);
    }

    public Object getItem(int position) {
        return position == 0 ? null : this.wrapped.getItem(position - 1);
    }

    public long getItemId(int position) {
        // The placeholder row gets id -1, computed as 0 minus 1.
        return position >= 1 ? this.wrapped.getItemId(position - 1) : (long) (position - 1);
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            TextView v = (TextView) this.inflater.inflate(2131625478, parent, false).findViewById(2131434626);
            v.setText(this.placeholderText);
            return v;
        }
        return this.wrapped.getView(position - 1, null, parent);
    }

    public int getViewTypeCount() {
        SpinnerAdapter wrapped = this.wrapped;
        return wrapped != null ? wrapped.getViewTypeCount() : 1;
    }

    public boolean hasStableIds() {
        SpinnerAdapter wrapped = this.wrapped;
        return wrapped != null && wrapped.hasStableIds();
    }

    public boolean isEmpty() {
        SpinnerAdapter wrapped = this.wrapped;
        // A null wrapped adapter counts as empty.
        return wrapped == null || wrapped.isEmpty();
    }

    public boolean isEnabled(int position) {
        return position != 0;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        SpinnerAdapter wrapped = this.wrapped;
        if (wrapped != null) {
            wrapped.registerDataSetObserver(observer);
        }
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        SpinnerAdapter wrapped = this.wrapped;
        if (wrapped != null) {
            wrapped.unregisterDataSetObserver(observer);
        }
    }
}
