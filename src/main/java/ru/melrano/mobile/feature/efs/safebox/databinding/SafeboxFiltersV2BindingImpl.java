package ru.melrano.mobile.feature.efs.safebox.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.safebox2.SafeBoxTermFilterViewModel;
import blocks.BlockViewModel;
import listitems.SafeBoxSizeFilterItem;
import listitems.SafeBoxTermFilterItem;
import ru.melrano.mobile.feature.efs.safebox.BR;
import ru.melrano.mobile.feature.efs.safebox.R;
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
        confirm.setOnClickListener(v -> {
            SafeBoxTermFilterViewModel vm = mViewModel;
            if (vm != null) vm.getTermEvents().setValue(new SearchOnMapParams(vm.getSelectedTermId(),
                    new ArrayList<>(vm.getSelectedSizes()), vm.getSelectedTermName(), vm.getContent().getLevels()));
        });
        clear.setOnClickListener(v -> {
            SafeBoxTermFilterViewModel vm = mViewModel;
            if (vm == null) return;
            vm.getSelectedSizes().clear();
            for (BlockViewModel item : adapter.items) {
                if (item instanceof SafeBoxSizeFilterItem) ((SafeBoxSizeFilterItem) item).setChecked(false);
            }
            adapter.notifyDataSetChanged();
            vm.get_clearEnabledLive().setValue(false);
        });
        root.setTag(null);
    }

    @Override
    public boolean F2(int variableId, Object value) {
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
        if (localFieldId != 0) return false;
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        SafeBoxTermFilterViewModel viewModel = mViewModel;
        List<BlockViewModel> items = null;
        if (viewModel != null) {
            updateLiveDataRegistration(0, viewModel.getItemsLive());
            items = viewModel.getItemsLive().getValue();
        }
        adapter.submit(items);
    }

    /**
     * Shows each block: the hint's title, subtitle and button text (a tap goes to its listener), a
     * size as a check box with its title and subtitle (checking it goes to its listener), the rent
     * term's header, hint and chips (a tap goes to its action).
     */
    static final class BlocksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<BlockViewModel> items = new ArrayList<>();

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
            return items.get(position) instanceof SafeBoxSizeFilterItem ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = viewType == 1 ? new CheckBox(parent.getContext()) : new TextView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            BlockViewModel item = items.get(position);
            view.setOnClickListener(null);
            if (item instanceof SafeBoxSizeFilterItem) {
                SafeBoxSizeFilterItem size = (SafeBoxSizeFilterItem) item;
                CheckBox box = (CheckBox) view;
                box.setOnCheckedChangeListener(null);
                box.setText(size.getTitle() + "\n" + size.getSubtitle());
                box.setChecked(size.isChecked());
                box.setOnCheckedChangeListener((button, checked) -> {
                    size.setChecked(checked);
                    size.getClickListener().onItemResult(size, checked);
                });
            } else if (item instanceof SafeBoxTermFilterItem) {
                SafeBoxTermFilterItem hint = (SafeBoxTermFilterItem) item;
                view.setText(hint.getTitle() + "\n" + hint.getHintSubtitle() + "\n" + hint.getHintButtonText());
                view.setOnClickListener(v -> hint.getHintClickListener().onItemChanged(hint));
            } else if (item instanceof TermRangeFilterItem) {
                TermRangeFilterItem term = (TermRangeFilterItem) item;
                StringBuilder text = new StringBuilder(term.getHeader()).append('\n').append(term.getHint());
                for (ru.melrano.mobile.feature.efs.safebox.impl.models.domain.TermRangeChipV2 chip : term.getChips()) {
                    text.append('\n').append(chip.getName());
                }
                view.setText(text);
                view.setOnClickListener(v -> term.getOnClick().invoke());
            } else {
                view.setText("");
            }
        }
    }
}
