/*
 * Adapter that relays value changes to a string listener and converts them according to kind. Kind
 * 0 treats both values as BigDecimals and passes their toString forms. Any other kind treats them
 * as ValueItems and passes their text.
 */
package app.loan.tariff;

import observable.ValueChangeListener;

import java.math.BigDecimal;

public final class ValueForwarder implements ValueChangeListener {
    public final int kind;
    public final ValueChangeListener delegate;

    public ValueForwarder(ValueChangeListener delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object oldValue, Object newValue) {
        switch (kind) {
            // Both values must be non-null here, since toString is called on each.
            case 0 -> {
                BigDecimal old = (BigDecimal) oldValue;
                BigDecimal neu = (BigDecimal) newValue;
                String oldText = old.toString();
                String newText = neu.toString();
                delegate.onValueChanged(oldText, newText);
            }
            default -> {
                item.ValueItem first = (item.ValueItem) oldValue;
                item.ValueItem second = (item.ValueItem) newValue;
                // A change in which either side is null is dropped instead of forwarded.
                if (first != null && second != null) {
                    String f = first.text;
                    String s = second.text;
                    delegate.onValueChanged(f, s);
                }
            }
        }
    }
}
