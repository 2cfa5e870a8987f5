/*
 * Keeps a box's details list in step with its view model. Setting a view model stores it, marks
 * the binding dirty and asks for a rebind. The framework then runs executeBindings, which observes
 * the items LiveData in slot 0 and passes its current value to the adapter. A later change to that
 * LiveData reaches onFieldChange, which marks the binding dirty again and so brings another pass.
 * The adapter copies the list and draws every block as a plain TextView, filled according to the
 * block's class.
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

import app.safebox2.SafeBoxButtonItem;
import app.safebox2.SafeBoxSummaryViewModel;
import blocks.BlockViewModel;
import listitems.ButtonItemModel;
import listitems.DetailItemModel;
import ru.melrano.mobile.feature.efs.safebox.R;
import safebox.models.SafeBoxesActionItemModel;
import safebox.summary.SafeBoxSummaryItem;

/**
 * Binds the view model (variable 67) to a box's page: the list shows the view model's blocks (the
 * summary, a row per detail, the map and history buttons) as they come, while the view is alive.
 */
public class SafeBoxesNewDetailsBindingImpl extends SafeBoxesNewDetailsBinding {
    /**
     * Same value as BR.viewModel, so the framework's calls for that variable land here; any other
     * id is refused with false.
     */
    public static final int VARIABLE_VIEW_MODEL = 67;

    private final BlocksAdapter adapter = new BlocksAdapter();
    /**
     * hasPendingBindings reports this flag, so starting true makes the first pass bind, showing an
     * empty list when no view model has been set yet.
     */
    private boolean dirty = true;

    public SafeBoxesNewDetailsBindingImpl(DataBindingComponent component, View root) {
        // One local field: slot 0, used for the items LiveData.
        super(component, root, 1, (RecyclerView) root.findViewById(R.id.safe_boxes_new_details_list));
        safeBoxesNewDetailsList.setLayoutManager(new LinearLayoutManager(root.getContext()));
        safeBoxesNewDetailsList.setAdapter(adapter);
        root.setTag(null);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VARIABLE_VIEW_MODEL) return false;
        // A value of another type throws ClassCastException; null is accepted and the next pass
        // shows an empty list.
        setViewModel((SafeBoxSummaryViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(SafeBoxSummaryViewModel viewModel) {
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
        // Slot 0 is the only field; returning true for it makes the framework schedule a rebind.
        if (localFieldId != 0) return false;
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before reading, so a change reported during this pass leaves it set
        // again.
        dirty = false;
        SafeBoxSummaryViewModel viewModel = mViewModel;
        List<BlockViewModel> items = null;
        if (viewModel != null) {
            // Registering on each pass moves the slot's observation to the current view model's
            // LiveData.
            updateLiveDataRegistration(0, viewModel.getItems());
            // The value may be null before the LiveData is first set; the adapter then shows no
            // rows.
            items = viewModel.getItems().getValue();
        }
        adapter.submit(items);
    }

    /**
     * Shows each block: the summary's title and subtitle (with its action, which asks to prolong the
     * box's agreement, where prolonging is on), a detail's title and value, a button's text.
     */
    static final class BlocksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<BlockViewModel> items = new ArrayList<>();

        /**
         * Copies the blocks, so later changes to the caller's list show only after the next
         * submit; every row is then redrawn.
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
            // Every row is a bare full-width TextView, whatever the block's class, so one view
            // type serves all.
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            BlockViewModel item = items.get(position);
            // Holders are reused, so this clears the listener and description a previous block may
            // have left on the view.
            view.setOnClickListener(null);
            view.setContentDescription(null);
            if (item instanceof SafeBoxSummaryItem) {
                SafeBoxSummaryItem summary = (SafeBoxSummaryItem) item;
                SafeBoxesActionItemModel model = summary.getSummaryModel();
                StringBuilder text = new StringBuilder(model.getTitle()).append('\n').append(model.getSubtitle());
                // Only with prolonging on does the row get the action text on a third line and a
                // click, which sends the agreement number of the summary's type through its string
                // source.
                if (model.isProlongEnabled()) {
                    text.append('\n').append(model.getActionText());
                    view.setOnClickListener(v -> summary.getStringSource().sendEvent(summary.getSummaryType().getAgreementNumber()));
                }
                view.setText(text);
            } else if (item instanceof DetailItemModel) {
                DetailItemModel detail = (DetailItemModel) item;
                view.setText(detail.getTitle() + "\n" + detail.getValue());
                view.setContentDescription(detail.getHint());
            } else if (item instanceof ButtonItemModel) {
                ButtonItemModel button = (ButtonItemModel) item;
                view.setText(button.getText());
                view.setOnClickListener(v -> button.getOnClick().invoke(v));
            } else if (item instanceof SafeBoxButtonItem) {
                // This row ignores any text of the item and always shows the history label.
                view.setText(R.string.efs_safe_box_details_history);
                view.setOnClickListener(((SafeBoxButtonItem) item).getClickListener());
            } else {
                // Blocks of any other class show empty text, with no click or description, since
                // both were cleared above.
                view.setText("");
            }
        }
    }
}
