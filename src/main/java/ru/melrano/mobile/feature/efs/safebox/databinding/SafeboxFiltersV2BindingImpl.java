/*
 * Shows a SafeBoxTermFilterViewModel's live list of blocks in a RecyclerView, with the confirm and
 * clear buttons acting on the model directly. Setting the model, or a change to its items
 * LiveData, marks the binding dirty; executeBindings then re-registers that LiveData under local
 * field 0 and passes its value to the adapter. The clear button edits the adapter's own copy of
 * the blocks and the model's selected sizes together, so that the two stay in step.
 */
package ru.melrano.mobile.feature.efs.safebox.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.safebox2.SafeBoxTermFilterViewModel;
import app.safebox2.TermRangeChipClickHandler;
import blocks.BlockViewModel;
import listitems.SafeBoxSizeFilterItem;
import listitems.SafeBoxTermFilterItem;
import ru.melrano.mobile.feature.efs.safebox.BR;
import ru.melrano.mobile.feature.efs.safebox.R;
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.TermRangeChipV2;
import ru.sber.nova.components.buttons.DesignOnOffButton;
import ru.sber.nova.components.readonly.DesignHeaderField;
import safebox.models.SearchOnMapParams;
import safeboxviewmodels.TermRangeFilterItem;

/**
 * Binds the view model to the safe box filters screen, second version: the list shows the view
 * model's blocks (the sizes hint, a row per size, the rent term) as they come; "Show offices" sends
 * the chosen term and sizes as the view model's term event, Clear unchecks every size.
 */
public class SafeboxFiltersV2BindingImpl extends SafeboxFiltersV2Binding {

    private final BlocksAdapter adapter = new BlocksAdapter();
    private boolean dirty = true;

    public SafeboxFiltersV2BindingImpl(DataBindingComponent component, View root) {
        super(component, root, 1, (Toolbar) root.findViewById(R.id.safebox_filters_v2_toolbar),
                (DesignHeaderField) root.findViewById(R.id.safebox_filters_v2_header),
                (RecyclerView) root.findViewById(R.id.safebox_filters_v2_list),
                (DesignOnOffButton) root.findViewById(R.id.safebox_filters_v2_clear),
                (Button) root.findViewById(R.id.safebox_filters_v2_confirm));
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        list.setAdapter(adapter);
        // Reads the model at tap time; the sizes are copied, so later changes to the selection
        // don't alter the sent params. The term comes from the model's selected id and name, and
        // the levels from its content.
        confirm.setOnClickListener(v -> {
            SafeBoxTermFilterViewModel vm = mViewModel;
            if (vm != null) vm.getTermEvents().setValue(new SearchOnMapParams(vm.getSelectedTermId(),
                    new ArrayList<>(vm.getSelectedSizes()), vm.getSelectedTermName(), vm.getContent().getLevels()));
        });
        clear.setOnClickListener(v -> {
            SafeBoxTermFilterViewModel vm = mViewModel;
            if (vm == null) return;
            // Both the model's selection and each size block's checked flag are cleared: the check
            // boxes draw from the blocks, so clearing only the selection would leave them checked.
            vm.getSelectedSizes().clear();
            for (BlockViewModel item : adapter.items) {
                if (item instanceof SafeBoxSizeFilterItem) ((SafeBoxSizeFilterItem) item).setChecked(false);
            }
            // Rebinding every row is what unticks the visible check boxes; onBindViewHolder
            // removes their listeners before setChecked, so the unticking reports nothing to the
            // size listeners.
            adapter.notifyDataSetChanged();
            // Sets the model's get_clearEnabledLive value to false once nothing is selected.
            vm.get_clearEnabledLive().setValue(false);
        });
        root.setTag(null);
    }

    @Override
    public boolean F2(int variableId, Object value) {
        // Any id other than BR.viewModel returns false and leaves the value unset.
        if (variableId != BR.viewModel) return false;
        setViewModel((SafeBoxTermFilterViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(SafeBoxTermFilterViewModel viewModel) {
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
        // Only field 0, the items LiveData, leads to a rebind.
        if (localFieldId != 0) return false;
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so a change arriving during the pass keeps the binding dirty.
        dirty = false;
        SafeBoxTermFilterViewModel viewModel = mViewModel;
        List<BlockViewModel> items = null;
        if (viewModel != null) {
            // Registered again on each pass, so the current model's LiveData is the one observed.
            updateLiveDataRegistration(0, viewModel.getItemsLive());
            items = viewModel.getItemsLive().getValue();
        }
        // Null from a missing model or value empties the list.
        adapter.submit(items);
    }

    /**
     * Shows each block: the hint's title, subtitle and button text (a tap goes to its listener), a
     * size as a check box with its title and subtitle (checking it goes to its listener), the rent
     * term's header and hint (a tap goes to its action), then its chips (a tap goes to the chip's
     * TermRangeChipClickHandler).
     */
    static final class BlocksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<BlockViewModel> items = new ArrayList<>();

        /**
         * Keeps its own copy of the block references, which the clear button walks; null empties
         * it, and every row is redrawn.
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
        public int getItemViewType(int position) {
            BlockViewModel item = items.get(position);
            // Returns 1 for a size, 2 for the rent term and 0 for the rest; onCreateViewHolder and
            // the casts in onBindViewHolder rely on the same mapping.
            return item instanceof SafeBoxSizeFilterItem ? 1 : item instanceof TermRangeFilterItem ? 2 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 2) {
                LinearLayout block = new LinearLayout(parent.getContext());
                block.setOrientation(LinearLayout.VERTICAL);
                block.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(block) { };
            }
            TextView view = viewType == 1 ? new CheckBox(parent.getContext()) : new TextView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BlockViewModel item = items.get(position);
            if (item instanceof TermRangeFilterItem) {
                bindTermRange((LinearLayout) holder.itemView, (TermRangeFilterItem) item);
                return;
            }
            TextView view = (TextView) holder.itemView;
            // Removes a listener that a reused view may hold from an earlier hint block.
            view.setOnClickListener(null);
            if (item instanceof SafeBoxSizeFilterItem) {
                SafeBoxSizeFilterItem size = (SafeBoxSizeFilterItem) item;
                CheckBox box = (CheckBox) view;
                // Removed before setChecked, so restoring the state doesn't report to the listener
                // of the size this view showed before.
                box.setOnCheckedChangeListener(null);
                box.setText(size.getTitle() + "\n" + size.getSubtitle());
                box.setChecked(size.isChecked());
                box.setOnCheckedChangeListener((button, checked) -> {
                    // The block is updated before the listener hears of it, so the clear button
                    // and later rebinds see the same state.
                    size.setChecked(checked);
                    size.getClickListener().onItemResult(size, checked);
                });
            } else if (item instanceof SafeBoxTermFilterItem) {
                SafeBoxTermFilterItem hint = (SafeBoxTermFilterItem) item;
                view.setText(hint.getTitle() + "\n" + hint.getHintSubtitle() + "\n" + hint.getHintButtonText());
                view.setOnClickListener(v -> hint.getHintClickListener().onItemChanged(hint));
            } else {
                view.setText("");
            }
        }

        private static void bindTermRange(LinearLayout block, TermRangeFilterItem term) {
            // Emptied first, as each bind adds the header and chips anew.
            block.removeAllViews();
            addText(block, term.getHeader() + "\n" + term.getHint()).setOnClickListener(v -> term.getOnClick().invoke());
            for (int i = 0; i < term.getChips().size(); i++) {
                TermRangeChipV2 chip = term.getChips().get(i);
                TermRangeChipClickHandler handler = new TermRangeChipClickHandler(term.getTermRangeChanged(), chip);
                int chipPosition = i;
                // chipPosition is an effectively final copy of i, so each chip reports its own
                // index to its handler.
                addText(block, chip.getName()).setOnClickListener(v -> handler.onSelected(chipPosition));
            }
        }

        /**
         * Returns the view so the caller can attach a click listener.
         */
        private static TextView addText(LinearLayout block, String text) {
            TextView view = new TextView(block.getContext());
            view.setText(text);
            block.addView(view);
            return view;
        }
    }
}
