/*
 * Declares what the FAQ screen's binding exposes: the toolbar and list found in the layout, and
 * the SafeBoxFaqViewModel. The implementation decides how setting the view model updates the list,
 * while getViewModel returns the last one stored.
 */
package ru.melrano.mobile.feature.efs.safebox.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.safebox2.SafeBoxFaqViewModel;

/** The binding of the safe boxes' onboarding FAQ (layout safe_boxes_onboarding_faq): its toolbar and question list. */
public abstract class SafeBoxesOnboardingFaqBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final RecyclerView safeBoxesOnboardingFaqList;
    /**
     * Set by the implementation's setViewModel; null until then.
     */
    protected SafeBoxFaqViewModel mViewModel;

    protected SafeBoxesOnboardingFaqBinding(DataBindingComponent component, View root, int localFieldCount, Toolbar toolbar, RecyclerView list) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.safeBoxesOnboardingFaqList = list;
    }

    public SafeBoxFaqViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SafeBoxFaqViewModel viewModel);
}
