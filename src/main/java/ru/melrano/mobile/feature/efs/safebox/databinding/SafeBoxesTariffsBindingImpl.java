/*
 * Shows a TariffListViewModel's live list of blocks as rows of text in a RecyclerView. Setting the
 * view model, or a change to its liveItems, marks the binding dirty; the data binding framework
 * then calls executeBindings. That method re-registers the LiveData under local field 0 and hands
 * its current value to the adapter, which copies the blocks and fills one TextView per block,
 * choosing the text by the block's type.
 */
package ru.melrano.mobile.feature.efs.safebox.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.safebox2.HintBannerFieldViewModel;
import app.safebox2.TariffListViewModel;
import blocks.BlockViewModel;
import listblocks.DividerViewModel;
import listblocks.TariffCellViewModel;
import ru.melrano.mobile.feature.efs.safebox.R;

/**
 * Binds the view model (variable 67) to the tariff list: the list shows the view model's blocks
 * (the hint banner, a cell per tariff, the dividers) as they come, while the view is alive.
 */
public class SafeBoxesTariffsBindingImpl extends SafeBoxesTariffsBinding {
    /**
     * The id the framework passes to setVariable for the view model; any other id is refused.
     */
    public static final int VARIABLE_VIEW_MODEL = 67;

    private final BlocksAdapter adapter = new BlocksAdapter();
    /**
     * Starts true so that hasPendingBindings reports the first binding as pending.
     */
    private boolean dirty = true;

    public SafeBoxesTariffsBindingImpl(DataBindingComponent component, View root) {
        // The count of 1 matches the single LiveData that executeBindings watches under local
        // field id 0.
        super(component, root, 1, (RecyclerView) root.findViewById(R.id.safe_boxes_tariffs_list));
        safeBoxesTariffsList.setLayoutManager(new LinearLayoutManager(root.getContext()));
        safeBoxesTariffsList.setAdapter(adapter);
        root.setTag(null);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VARIABLE_VIEW_MODEL) return false;
        setViewModel((TariffListViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(TariffListViewModel viewModel) {
        mViewModel = viewModel;
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the liveItems LiveData, is watched; returning true tells the
        // framework that a rebind is needed.
        if (localFieldId != 0) return false;
        dirty = true;
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Cleared before reading, so a change that arrives during this pass marks the binding
        // dirty again.
        dirty = false;
        TariffListViewModel viewModel = mViewModel;
        List<BlockViewModel> items = null;
        if (viewModel != null) {
            // Registering on every pass means that, after setViewModel swaps models, the current
            // model's LiveData is the one observed.
            updateLiveDataRegistration(0, viewModel.liveItems);
            items = viewModel.liveItems.getValue();
        }
        // With no view model, or a LiveData with no value, null is submitted and the list empties.
        adapter.submit(items);
    }

    /** Shows each block: the banner's text, a tariff cell's period, price and minimum, a divider line. */
    static final class BlocksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<BlockViewModel> items = new ArrayList<>();

        /**
         * Copies the block references, so changes to the caller's list show only after the next
         * submit; null gives an empty list, and every row is redrawn.
         */
        void submit(List<BlockViewModel> blocks) {
            items.clear();
            if (blocks != null) items.addAll(blocks);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            BlockViewModel item = items.get(position);
            // A reused view may carry an earlier tariff's description and line limits, so these
            // are reset before each bind.
            view.setContentDescription(null);
            view.setMinLines(0);
            view.setMaxLines(Integer.MAX_VALUE);
            if (item instanceof TariffCellViewModel) {
                TariffCellViewModel cell = (TariffCellViewModel) item;
                StringBuilder text = new StringBuilder(cell.getTitle()).append('\n').append(cell.getValue());
                // An empty sub-value adds no third line: a title "1 month" with value "500" and
                // sub-value "" shows "1 month\n500".
                if (!cell.getSubValue().isEmpty()) text.append('\n').append(cell.getSubValue());
                view.setText(text);
                view.setContentDescription(cell.getContentDescription());
            } else if (item instanceof HintBannerFieldViewModel) {
                HintBannerFieldViewModel banner = (HintBannerFieldViewModel) item;
                // A banner whose valueText LiveData holds no value shows empty text.
                view.setText(banner.get_valueText().getValue() == null ? "" : banner.get_valueText().getValue().getText());
            } else if (item instanceof DividerViewModel) {
                view.setText("");
                // A divider is an empty row one pixel high.
                view.setHeight(1);
            } else {
                view.setText("");
            }
        }
    }
}
