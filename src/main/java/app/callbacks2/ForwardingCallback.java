/*
 * Routes a value change to one of four target types by an int code: a tariff strategy, a text
 * input's controller, a handler given both old and new values, or a value setter for any other
 * code.
 */
package app.callbacks2;

import textinput.TextInput;

import textinput.TextInputController;

import handlers.PairHandler;

import values.ValueSetter;

import observable.ValueChangeListener;

public final class ForwardingCallback implements ValueChangeListener {
    public final int kind;
    public final Object target;

    public ForwardingCallback(Object t, int k) { this.kind = k; this.target = t; }

    // kind selects which target type receives the new value
    @Override
    public final void onValueChanged(Object oldValue, Object newValue) {
        switch (kind) {
            case 0: ((TariffSelectStrategy) target).updateTariffWidgets((String) newValue); break;
            // Skipped when the text input has no controller.
            case 1: { TextInputController c = ((TextInput) target).controller; if (c != null) c.setText((String) newValue); break; }
            case 2: ((PairHandler) target).invoke((String) oldValue, (String) newValue); break;
            default: ((ValueSetter) target).setValue((String) newValue); break;
        }
    }
}
