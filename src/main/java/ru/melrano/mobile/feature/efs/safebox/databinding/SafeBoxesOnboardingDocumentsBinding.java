/*
 * Declares what the documents screen's binding exposes: the toolbar and list found in the layout,
 * and the SafeBoxPdfViewModel. The implementation decides how setting the view model updates the
 * list, while getViewModel returns the last one stored.
 */
package ru.melrano.mobile.feature.efs.safebox.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.safebox2.SafeBoxPdfViewModel;

/** The binding of the safe boxes' onboarding documents (layout safe_boxes_onboarding_documents): its toolbar and document list. */
public abstract class SafeBoxesOnboardingDocumentsBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final RecyclerView safeBoxesOnboardingDocumentsList;
    /**
     * Set by the implementation's setViewModel; null until then.
     */
    protected SafeBoxPdfViewModel mViewModel;

    protected SafeBoxesOnboardingDocumentsBinding(DataBindingComponent component, View root, int localFieldCount, Toolbar toolbar, RecyclerView list) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.safeBoxesOnboardingDocumentsList = list;
    }

    public SafeBoxPdfViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SafeBoxPdfViewModel viewModel);
}
