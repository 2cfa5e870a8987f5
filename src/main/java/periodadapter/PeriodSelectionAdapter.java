/*
 * The rows draw items' names; holder is read only when a row is tapped, so the sheet it names then
 * gets the result. A tap builds a bundle of the sheet's itemType and the item's key, posts it and
 * closes the sheet.
 */
package periodadapter;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import periodselection.PeriodSelectionHolder;
import ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.periodselection.fragment.StatementsPeriodSelectionDialogFragment;

/**
 * The periods of the period selection sheet, one row each. A tapped period goes to the activity's
 * fragment manager under PERIOD_SELECTION_REQUEST_KEY, with the sheet's period type under
 * PERIOD_TAG_KEY and the period's key under PERIOD_KEY, and the sheet closes.
 */
public final class PeriodSelectionAdapter extends RecyclerView.Adapter<PeriodSelectionAdapter.ViewHolder> {

    public final List<Item> items;
    public final PeriodSelectionHolder holder;

    public PeriodSelectionAdapter(List<Item> items, PeriodSelectionHolder holder) {
        this.items = items;
        this.holder = holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // 16 dp in pixels for this display. At a density of 2.0 that is 32.0, and the int cast
        // keeps 32. The text size of 16 is in sp, so it also follows the user's font scale.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Item item = items.get(position);
        viewHolder.nameView.setText(item.name);
        viewHolder.itemView.setOnClickListener(v -> {
            // Looked up at click time, not at bind time, so a row always reports to the sheet the
            // holder points at when tapped.
            StatementsPeriodSelectionDialogFragment fragment = holder.fragment;
            Bundle result = new Bundle();
            result.putString("PERIOD_TAG_KEY", fragment.itemType);
            result.putString("PERIOD_KEY", item.key);
            // The result is set on the activity's fragment manager, not the sheet's own. A
            // listener must be registered there under this same key to receive it.
            fragment.requireActivity().getSupportFragmentManager().setFragmentResult("PERIOD_SELECTION_REQUEST_KEY", result);
            // The result is posted before the sheet is dismissed, so it is delivered even though
            // the sheet closes.
            fragment.dismiss();
        });
    }

    /** A period: its name on the row and its key in the result. */
    public static final class Item {
        public final String name;
        public final String key;

        public Item(String name, String key) {
            this.name = name;
            this.key = key;
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public ViewHolder(TextView itemView) {
            super(itemView);
            this.nameView = itemView;
        }
    }
}
