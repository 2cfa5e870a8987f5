/*
 * Dispatches a value-change callback to one of four target types, chosen by an int code fixed at
 * construction. Kind 0 updates a discount widget's cost. Kind 1 notifies a money holder's
 * listener. Kind 2 relays the change to another listener as strings. Every other code validates
 * the text on a suggest presenter, updates its error state and then stores the text.
 */
package app.callbacks2;

import observable.MutableStateFlowString;
import observable.ValueChangeListener;

import money.input.MoneyListener;

import money.holder.MoneyHolder;

import suggest.validation.SuggestValidator;

import validation.result.ValidationResult;

import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency;

import ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest.SuggestPresenter;

public final class CallbackAdapter implements ValueChangeListener {
    public final int kind;
    public final Object target;

    /**
     * The target must be of the type its kind expects, or onValueChanged fails with a
     * ClassCastException.
     */
    public CallbackAdapter(Object t, int k) { this.kind = k; this.target = t; }

    // kind selects which target type receives the new value
    @Override
    public final void onValueChanged(Object oldValue, Object newValue) {
        switch (kind) {
            case 0: ((DiscountWorkflowWidget) target).updateCost((String) newValue); break;
            case 1: { MoneyListener listener = ((MoneyHolder) target).moneyListener;
                // A null new value becomes MoneyCurrency.EMPTY, and nothing happens when the
                // holder has no listener.
                if (listener != null) listener.onAmountChanged(newValue == null ? MoneyCurrency.EMPTY : (MoneyCurrency) newValue);
                break; }
            // String.valueOf turns a null old or new value into the text "null" instead of passing
            // null on.
            case 2: ((ValueChangeListener) target).onValueChanged(String.valueOf(oldValue), String.valueOf(newValue)); break;
            default: { SuggestPresenter p = (SuggestPresenter) target;
                SuggestValidator v = p.validator;
                ValidationResult r = null; if (v != null) r = v.validate((String) newValue);
                MutableStateFlowString<String> err = p.errorMessage;
                // A missing validator, or a valid result, clears and hides the error; otherwise
                // the result's error text is set and shown.
                if (r == null || r.valid) { err.setValue(null); p.setErrorVisible(false); }
                else { err.setValue(r.errorText); p.setErrorVisible(true); }
                // The text is stored whether or not validation passed.
                p.textState.setText((String) newValue);
                break; }
        }
    }
}
