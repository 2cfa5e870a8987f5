/*
 * Renders a markdown view model's text into a text view and applies its visibility to the
 * container, all in one pass whenever the view model bit or the invalidation bit is set. The
 * constructor receives the views directly and neither maps tags nor invalidates. The flags
 * therefore start at zero, and nothing binds until setVariable or invalidateAll runs.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import app.device.CommonHelpers;

import markdownconfig.MarkdownRenderConfig;

import markdownplugins.TextViewPlugin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import markdowntext.MarkdownTextViewModel;

import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.Arrays;

public final class EfsLoanMarkdownTextWithViewmodelBindingImpl extends EfsLoanMarkdownTextWithViewmodelBinding {

    public long dirtyFlags;

    public EfsLoanMarkdownTextWithViewmodelBindingImpl(DataBindingComponent component, View root, View container, TextView textView) {
        super(component, root, container, textView);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (67 == variableId) {
            super.viewModel = (MarkdownTextViewModel) variable;
            synchronized (this) {
                // Bit 1 marks a new view model and bit 2 comes from invalidateAll; mask 3 in
                // executeBindings reacts to either.
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(67);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MarkdownTextViewModel viewModel = super.viewModel;
        long viewModelChanged = dirtyFlags & 3L;
        String text;
        int visibility;

        if (viewModelChanged != 0L) {
            Integer visibilityValue;
            if (viewModel != null) {
                text = viewModel.text;
                visibilityValue = viewModel.visibility;
            } else {
                text = null;
                visibilityValue = null;
            }
            // safeUnbox turns a missing visibility into 0, which equals View.VISIBLE, so a null
            // view model or a null visibility leaves the container shown.
            visibility = ViewDataBinding.safeUnbox(visibilityValue);
        } else {
            visibility = View.VISIBLE;
            text = null;
        }

        if (viewModelChanged != 0L) {
            this.container.setVisibility(visibility);
            // A new wrapper and render config are built on every pass. The config holds one
            // TextViewPlugin for the same text view plus two null arguments. Null text is handed
            // to the wrapper as is.
            CommonHelpers.createWrapper(text)
                .bindTo(this.textView)
                .render(new MarkdownRenderConfig(new ArrayList(Arrays.asList(new TextViewPlugin(this.textView))), null, null));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
