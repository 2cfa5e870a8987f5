/*
 * Declares the abstract binding for a stories layout, holding a frame layout container and a
 * nullable stories view model. The concrete subclass passes the view model's content and listener
 * to a stories adapter that fills the container.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;

import stories.StoriesViewModel;

/**
 * Binding для {@link StoriesViewModel}
 */
public abstract class EfsLoanStoriesViewModelBindingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @Nullable
    public StoriesViewModel viewModel;

    public EfsLoanStoriesViewModelBindingLayoutBinding(DataBindingComponent component, View root,
                                                       @NonNull FrameLayout container) {
        // Zero observable slots; the content is pushed only on rebind.
        super(component, root, 0);
        this.container = container;
    }

    @NonNull
    public static EfsLoanStoriesViewModelBindingLayoutBinding bind(@NonNull View view) {
        // Touches the shared mapper before binding
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The cast requires the layout id to resolve to a subclass of this type.
        return (EfsLoanStoriesViewModelBindingLayoutBinding) ViewDataBinding.bind(null, view, ru.melrano.mobile.feature.efs.loan.R.layout.efs_loan_stories_view_model_binding_layout);
    }
}
