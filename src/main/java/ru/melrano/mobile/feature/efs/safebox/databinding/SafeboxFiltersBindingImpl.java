/*
 * Shows a SafeBoxSizeFilterViewModel's live list of blocks in a RecyclerView and turns the apply
 * tap into a search-on-map event. Setting the model, or a change to its items LiveData, marks the
 * binding dirty. executeBindings then re-registers that LiveData under local field 0 and passes
 * its value to the adapter. The adapter picks one of three row kinds per block (check box, term
 * range group or plain text) and wires taps back to the listeners the blocks carry.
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

import app.safebox2.HeaderFieldViewModel;
import app.safebox2.NotificationsViewModel;
import app.safebox2.SafeBoxSizeFilterViewModel;
import app.safebox2.TermRangeChipListener;
import blocks.BlockViewModel;
import clusters.ClusterGroup;
import filteritem.FilterItemModel;
import ru.melrano.mobile.feature.efs.safebox.R;
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.TermRangeChip;
import safebox.models.SearchOnMapParams;
import sizeitem.SizeItemModel;

/**
 * Binds the view model (variable 67) to the safe box filters screen: the list shows the view
 * model's blocks (hint banners, the sizes header, a row per size, the term range) as they come;
 * Apply sends the chosen term and sizes as the view model's search-on-map event.
 */
public class SafeboxFiltersBindingImpl extends SafeboxFiltersBinding {
    public static final int VARIABLE_VIEW_MODEL = 67;

    private final BlocksAdapter adapter = new BlocksAdapter();
    private boolean dirty = true;

    public SafeboxFiltersBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 1, (Toolbar) root.findViewById(R.id.safebox_filters_toolbar),
                (TextView) root.findViewById(R.id.safebox_filters_title),
                (TextView) root.findViewById(R.id.safebox_filters_sizes_text),
                (RecyclerView) root.findViewById(R.id.safebox_filters_list),
                (Button) root.findViewById(R.id.safebox_filters_apply));
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        list.setAdapter(adapter);
        // The view model is read at click time, so a model set later is the one used. The sizes
        // are copied into a new list, so selection changes after the tap don't alter the sent
        // params; the term is the term field's current text.
        applyButton.setOnClickListener(v -> {
            SafeBoxSizeFilterViewModel vm = mViewModel;
            if (vm != null) vm.getSearchOnMapEvents().setValue(new SearchOnMapParams(vm.getSelectedPosition(),
                    new ArrayList<>(vm.getSelectedSizes()), vm.getTermRangeViewModel().getTermField().getText().getValue(), new ClusterGroup()));
        });
        root.setTag(null);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VARIABLE_VIEW_MODEL) return false;
        setViewModel((SafeBoxSizeFilterViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(SafeBoxSizeFilterViewModel viewModel) {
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
        // Only field 0, the items LiveData registered in executeBindings, triggers a rebind.
        if (localFieldId != 0) return false;
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so a change arriving during the pass leaves the binding dirty.
        dirty = false;
        SafeBoxSizeFilterViewModel viewModel = mViewModel;
        List<BlockViewModel> items = null;
        if (viewModel != null) {
            // Re-registered on each pass, so a swapped view model's LiveData is the one observed.
            updateLiveDataRegistration(0, viewModel.getItemsLive());
            items = viewModel.getItemsLive().getValue();
        }
        // A missing model or LiveData value submits null, which empties the list.
        adapter.submit(items);
    }

    /**
     * Shows each block: a banner's title, text and description (a tap goes to its listener), the
     * sizes header, a size as a check box with its title and description (checking it goes to its
     * listener), the term range's title and hint, then a chip per term it offers and one for a
     * custom term between its shortest and longest (a tap goes to the chip's TermRangeChipListener).
     */
    static final class BlocksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<BlockViewModel> items = new ArrayList<>();

        /**
         * Copies the block references, so the list changes only on the next submit; null leaves it
         * empty, and every row is redrawn.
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
            return item instanceof SizeItemModel ? 1 : item instanceof NotificationsViewModel ? 2 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 2) {
                LinearLayout block = new LinearLayout(parent.getContext());
                block.setOrientation(LinearLayout.VERTICAL);
                block.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(block) { };
            }
            // CheckBox extends TextView, so both kinds share the TextView handling in
            // onBindViewHolder.
            TextView view = viewType == 1 ? new CheckBox(parent.getContext()) : new TextView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BlockViewModel item = items.get(position);
            if (item instanceof NotificationsViewModel) {
                bindTermRange((LinearLayout) holder.itemView, (NotificationsViewModel) item);
                return;
            }
            TextView view = (TextView) holder.itemView;
            // Holders are reused, so a click listener left by an earlier banner is removed before
            // binding.
            view.setOnClickListener(null);
            if (item instanceof SizeItemModel) {
                SizeItemModel size = (SizeItemModel) item;
                CheckBox box = (CheckBox) view;
                // The old listener is removed before setChecked, so restoring the state doesn't
                // report a change to whichever size this view showed before.
                box.setOnCheckedChangeListener(null);
                // With no description the text is the title alone; otherwise the title and
                // description appear on two lines.
                box.setText(size.getDescription() == null ? size.getTitle() : size.getTitle() + "\n" + size.getDescription());
                box.setChecked(size.getSelected());
                box.setOnCheckedChangeListener((button, checked) -> {
                    // The tap is written back to the block first, so a later rebind shows the same
                    // state.
                    size.setSelected(checked);
                    if (size.getListener() != null) size.getListener().onItemResult(size, checked);
                });
            } else if (item instanceof FilterItemModel) {
                FilterItemModel banner = (FilterItemModel) item;
                // The text and the description each add a line only when they are non-null.
                StringBuilder text = new StringBuilder(banner.getTitle());
                if (banner.getText() != null) text.append('\n').append(banner.getText());
                if (banner.getDescription() != null) text.append('\n').append(banner.getDescription());
                view.setText(text);
                if (banner.getButtonListener() != null) {
                    view.setOnClickListener(v -> banner.getButtonListener().onItemChanged(banner));
                }
            } else if (item instanceof HeaderFieldViewModel) {
                view.setText(((HeaderFieldViewModel) item).getValueText());
            } else {
                view.setText("");
            }
        }

        /**
         * The reused group is emptied first, since each bind adds its views anew and would
         * otherwise stack them.
         */
        private static void bindTermRange(LinearLayout block, NotificationsViewModel term) {
            block.removeAllViews();
            addText(block, term.getTitle() + "\n" + term.getHint());
            List<String> types = term.getTypes();
            // Runs one step past the last type to add the custom chip: types "3" and "6" give
            // chips "3", "6", then the min–max label.
            for (int i = 0; i <= types.size(); i++) {
                boolean custom = i == types.size();
                TermRangeChipListener listener = new TermRangeChipListener(
                        new TermRangeChip(custom ? null : kotlin.text.StringsKt.toIntOrNull(types.get(i))), term);
                // Copied into an effectively final local so the click lambda keeps this chip's
                // index.
                int chipPosition = i;
                addText(block, custom ? term.getMinTermLabel() + " – " + term.getMaxTermLabel() : types.get(i))
                        .setOnClickListener(v -> listener.applyTermRange(chipPosition));
            }
        }

        /**
         * Returns the new view so the caller can attach a click listener to it.
         */
        private static TextView addText(LinearLayout block, String text) {
            TextView view = new TextView(block.getContext());
            view.setText(text);
            block.addView(view);
            return view;
        }
    }
}
