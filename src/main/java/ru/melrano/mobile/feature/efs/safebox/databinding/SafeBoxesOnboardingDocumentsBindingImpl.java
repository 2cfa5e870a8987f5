/*
 * Keeps the documents list in step with its view model. Setting a view model stores it, marks the
 * binding dirty and asks for a rebind. executeBindings then forces the section to be built,
 * observes the section items LiveData in slot 0, and passes its value to the adapter together with
 * the view model's AdapterDelegate. A change to that LiveData marks the binding dirty again. The
 * adapter asks the delegate for each row's layout, inflates it, and fills in only text field rows.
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
import app.safebox2.SafeBoxPdfViewModel;
import blocks.BlockViewModel;
import fields.TextFieldViewModel;
import ru.melrano.mobile.feature.efs.safebox.R;

/**
 * Binds the view model (variable 67) to the document list: the list shows the view model's items
 * (built on first binding), each in the layout its item types give it, while the view is alive.
 */
public class SafeBoxesOnboardingDocumentsBindingImpl extends SafeBoxesOnboardingDocumentsBinding {
    /**
     * Same value as BR.viewModel; setVariable refuses any other id with false.
     */
    public static final int VARIABLE_VIEW_MODEL = 67;

    private final BlocksAdapter adapter = new BlocksAdapter();
    /**
     * Starts true so the first pass binds even with no view model, giving an empty list.
     */
    private boolean dirty = true;

    public SafeBoxesOnboardingDocumentsBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 1, (Toolbar) root.findViewById(R.id.toolbar),
                (RecyclerView) root.findViewById(R.id.safe_boxes_onboarding_documents_list));
        safeBoxesOnboardingDocumentsList.setLayoutManager(new LinearLayoutManager(root.getContext()));
        safeBoxesOnboardingDocumentsList.setAdapter(adapter);
        root.setTag(null);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VARIABLE_VIEW_MODEL) return false;
        // A value of another type throws ClassCastException; null clears the list on the next
        // pass.
        setViewModel((SafeBoxPdfViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(SafeBoxPdfViewModel viewModel) {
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
        // Slot 0, the section items LiveData, is the only field; returning true makes the
        // framework schedule a rebind.
        if (localFieldId != 0) return false;
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared before reading, so a change reported during this pass leaves the flag set.
        dirty = false;
        SafeBoxPdfViewModel viewModel = mViewModel;
        List<BlockViewModel> items = null;
        AdapterDelegate types = null;
        if (viewModel != null) {
            // Reading the lazy's value builds the section before its items are observed and read;
            // the value itself is discarded.
            viewModel.getSectionLazy().getValue();
            updateLiveDataRegistration(0, viewModel.getSectionItems());
            items = viewModel.getSectionItems().getValue();
            // The item types are read on each pass, so a new view model brings its own layouts.
            types = viewModel.getItemTypes();
        }
        adapter.submit(items, types);
    }

    /** Shows each document line in its layout: its title (tapped to open it) and the divider under it. */
    static final class BlocksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<BlockViewModel> items = new ArrayList<>();
        private AdapterDelegate types;

        /**
         * Copies the blocks and swaps the delegate together, so view types always match the list
         * being shown.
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
            // The delegate's layout resource id doubles as the view type, so rows with the same
            // layout share recycled holders.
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
            // Rows of other classes keep whatever their inflated layout shows. A text field's
            // layout needs views with the two ids used here.
            if (item instanceof TextFieldViewModel) {
                TextFieldViewModel field = (TextFieldViewModel) item;
                ((TextView) view.findViewById(R.id.safe_box_text_field_title)).setText(field.getTitle());
                view.findViewById(R.id.safe_box_text_field_divider).setVisibility(field.getDividerVisibility());
                // Replaces any listener left from the holder's previous item.
                view.setOnClickListener(field.getOnClick());
            }
        }
    }
}
