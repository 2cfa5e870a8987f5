/*
 * Keeps the FAQ list in step with its view model. Setting a view model stores it, marks the
 * binding dirty and asks for a rebind. executeBindings then forces the FAQ to be built, observes
 * the items state LiveData in slot 0, and passes its value to the adapter with the view model's
 * AdapterDelegate. Each change to that state, such as a question opening, marks the binding dirty
 * again, and the next pass resubmits the whole list. The adapter inflates each row in the layout
 * the delegate gives and fills question and answer rows.
 */
package ru.melrano.mobile.feature.efs.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapterdelegates.AdapterDelegate;
import app.safebox2.FaqItemViewModel;
import app.safebox2.SafeBoxFaqViewModel;
import blocks.BlockViewModel;
import fields.ExpandableFieldViewModel;
import ru.melrano.mobile.feature.efs.safebox.R;

/**
 * Binds the view model (variable 67) to the FAQ list: the list shows the view model's items (built
 * on first binding), each in the layout its item types give it, as they change while the view is alive.
 */
public class SafeBoxesOnboardingFaqBindingImpl extends SafeBoxesOnboardingFaqBinding {
    /**
     * Same value as BR.viewModel; any other variable id is refused with false.
     */
    public static final int VARIABLE_VIEW_MODEL = 67;

    private final BlocksAdapter adapter = new BlocksAdapter();
    /**
     * Starts true so the first pass binds even before a view model is set, giving an empty list.
     */
    private boolean dirty = true;

    public SafeBoxesOnboardingFaqBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 1, (Toolbar) root.findViewById(R.id.toolbar),
                (RecyclerView) root.findViewById(R.id.safe_boxes_onboarding_faq_list));
        safeBoxesOnboardingFaqList.setLayoutManager(new LinearLayoutManager(root.getContext()));
        safeBoxesOnboardingFaqList.setAdapter(adapter);
        root.setTag(null);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VARIABLE_VIEW_MODEL) return false;
        // A value of another type throws ClassCastException; null empties the list on the next
        // pass.
        setViewModel((SafeBoxFaqViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(SafeBoxFaqViewModel viewModel) {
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
        // Slot 0, the items state LiveData, is the only field; returning true makes the framework
        // schedule a rebind.
        if (localFieldId != 0) return false;
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared before reading, so a change reported during this pass leaves the flag set.
        dirty = false;
        SafeBoxFaqViewModel viewModel = mViewModel;
        List<BlockViewModel> items = null;
        AdapterDelegate types = null;
        if (viewModel != null) {
            // Reading the lazy's value builds the FAQ content before the items state is observed;
            // the value itself is discarded.
            viewModel.getFaqLazy().getValue();
            updateLiveDataRegistration(0, viewModel.getItemsState());
            items = viewModel.getItemsState().getValue();
            // The item types are read on each pass, so a new view model brings its own layouts.
            types = viewModel.getItemTypes();
        }
        adapter.submit(items, types);
    }

    /** Shows each item in its layout: a question's title (tapped to open or close it) and divider, an answer's text. */
    static final class BlocksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<BlockViewModel> items = new ArrayList<>();
        private AdapterDelegate types;

        /**
         * Copies the blocks and swaps the delegate together; every row is then redrawn, so the
         * state after one question opens shows in full.
         */
        void submit(List<BlockViewModel> blocks, AdapterDelegate itemTypes) {
            items.clear();
            if (blocks != null) items.addAll(blocks);
            types = itemTypes;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The delegate's layout resource id doubles as the view type, so questions and answers
            // each reuse holders of their own layout.
            return types == null ? 0 : types.layoutFor(items.get(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is the layout id from getItemViewType; attachToRoot false leaves adding the
            // view to the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            BlockViewModel item = items.get(position);
            // Question rows need the title and divider ids, answer rows the text id; rows of other
            // classes keep what their layout shows.
            if (item instanceof ExpandableFieldViewModel) {
                // The title LiveData is read once here, so a later change to it shows only when
                // the list is next resubmitted.
                ExpandableFieldViewModel field = (ExpandableFieldViewModel) item;
                ((TextView) view.findViewById(R.id.safe_box_faq_title)).setText(field.getTitleText().getValue());
                // The value goes straight to setVisibility, so it must be one of View's visibility
                // constants.
                view.findViewById(R.id.safe_box_faq_divider).setVisibility(field.getVisibility());
                // Replaces any listener left from the holder's previous item.
                view.setOnClickListener(field.getTap());
            } else if (item instanceof FaqItemViewModel) {
                ((TextView) view.findViewById(R.id.safe_box_faq_text)).setText(((FaqItemViewModel) item).getText());
            }
        }
    }
}
