/*
 * Declares the abstract binding for a markdown text layout. It holds a container view, the text
 * view that receives the rendered text, and a nullable markdown view model. The concrete subclass
 * sets the container's visibility and renders into the text view.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import markdowntext.MarkdownTextViewModel;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;

import ru.melrano.mobile.feature.efs.loan.R;

/**
 * Binding для {@link MarkdownTextViewModel}
 */
public abstract class EfsLoanMarkdownTextWithViewmodelBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @NonNull
    public final View container;

    @Nullable
    public MarkdownTextViewModel viewModel;

    public EfsLoanMarkdownTextWithViewmodelBinding(DataBindingComponent component, View root,
                                                   @NonNull View container,
                                                   @NonNull TextView textView) {
        // Zero observable slots, so the view model's fields are read only when a rebind runs.
        super(component, root, 0);
        this.container = container;
        this.textView = textView;
    }

    @NonNull
    public static EfsLoanMarkdownTextWithViewmodelBinding bind(@NonNull View view) {
        // Touches the shared mapper before binding
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The cast requires the layout id to resolve to a subclass of this type.
        return (EfsLoanMarkdownTextWithViewmodelBinding) ViewDataBinding.bind(null, view, R.layout.efs_loan_markdown_text_with_viewmodel);
    }
}
