// Stand-in for ru.sber.nova.viewmodel.databinding.SimpleTextFieldWithViewmodelBinding (Nova design system,
// outside library): the binding of a DesignSimpleTextField layout to its view model.
package ru.sber.nova.viewmodel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.sber.nova.components.readonly.DesignSimpleTextField;
import ru.sber.nova.viewmodel.TextFieldViewModel;

/** Shows the view model's title and subtitle in the root text field whenever bindings run. */
public class SimpleTextFieldWithViewmodelBinding extends ViewDataBinding {
    private Object viewModel;

    public SimpleTextFieldWithViewmodelBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /** Binds a layout whose root is a DesignSimpleTextField. */
    public static SimpleTextFieldWithViewmodelBinding bind(View root) {
        return new SimpleTextFieldWithViewmodelBinding(null, root);
    }

    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        View root = getRoot();
        if (root instanceof DesignSimpleTextField && viewModel instanceof TextFieldViewModel) {
            TextFieldViewModel model = (TextFieldViewModel) viewModel;
            ((DesignSimpleTextField) root).setTitleText(model.getTitle());
            ((DesignSimpleTextField) root).setSubtitleText(model.getSubtitle());
        }
    }
}
