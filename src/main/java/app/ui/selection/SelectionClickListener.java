/*
 * Click handler for one adapter row. If another row is selected, it moves the adapter's single
 * selection to this row. If this row is already selected and selectionEnabled is set, it clears
 * the selection. It reads and writes the adapter's selectedPosition and passes the resource value
 * and position to the adapter's observables.
 */
package app.ui.selection;

import observable.MutableStateFlowString;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.melrano.mobile.core.workflow2.widgets.api.resource.beans.EfsResource;

public final class SelectionClickListener implements View.OnClickListener {
    public final ResourceListAdapter adapter;
    public final int position;
    public final EfsResource resource;

    public SelectionClickListener(ResourceListAdapter adapter, int position, EfsResource resource) {
        this.adapter = adapter;
        this.position = position;
        this.resource = resource;
    }

    @Override
    public final void onClick(View view) {
        ResourceListAdapter adapter = this.adapter;
        int selectedPosition = adapter.selectedPosition;
        int position = this.position;
        MutableStateFlowString<String> selected = adapter.selectedValue;
        if (selectedPosition != position) {
            // Publishes the clicked resource's value before the position and before any row is
            // redrawn.
            selected.d(resource.getValue());
            Integer boxedPosition = position;
            adapter.positionObservable.d(boxedPosition);
            ((RecyclerView.Adapter)adapter).notifyItemChanged(position);
            // Read before selectedPosition is reassigned, so this is still the old selection.
            // Example: moving from row 2 to row 5 refreshes rows 5 and 2 and then stores 5; with
            // no prior selection, -1 is skipped.
            int previousPosition = adapter.selectedPosition;
            if (previousPosition > -1) {
                ((RecyclerView.Adapter)adapter).notifyItemChanged(previousPosition);
            }
            adapter.selectedPosition = position;
        } else if (adapter.selectionEnabled) {
            selected.d(null);
            ((RecyclerView.Adapter)adapter).notifyItemChanged(position);
            adapter.selectedPosition = -1;
        }
    }
}
