/*
 * Forwards each view click to a click handler that is also a data binding, always reporting it
 * under listener id 1.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class BindingClickListener implements View.OnClickListener {
    public final ViewDataBinding binding;

    public interface ClickHandler {
        void onViewClicked(int listenerId, View view);
    }

    public BindingClickListener(ClickHandler clickHandler) {
        // The handler must also be a ViewDataBinding, or this cast throws ClassCastException.
        this.binding = (ViewDataBinding) clickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((ClickHandler) this.binding).onViewClicked(1, view);
    }
}
