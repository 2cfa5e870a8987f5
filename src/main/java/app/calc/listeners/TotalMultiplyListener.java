/*
 * Multiplies the presenter's countValue by the new value and forwards the product as a string.
 */
package app.calc.listeners;

import observable.ValueChangeListener;

import java.math.BigDecimal;

/**
 * Определяет сумму строки, исходя из суммы на единицу и количества
 */
public final class TotalMultiplyListener implements ValueChangeListener {

    public final ValueChangeListener outer;
    public final SempFieldComboPresenter presenter;

    public TotalMultiplyListener(ValueChangeListener listener, SempFieldComboPresenter presenter) {
        this.outer = listener;
        this.presenter = presenter;
    }

    @Override
    public void onChanged(Object oldVal, Object newVal) {
        // The old value is cast but never read.
        BigDecimal moneyText = (BigDecimal) oldVal;
        BigDecimal countText = (BigDecimal) newVal;
        Object countValue = null;
        if (countText != null) {
            BigDecimal unitValue = presenter.countValue.value;
            if (unitValue != null) {
                // Scales add under BigDecimal.multiply, so 1.5 times 4 gives "6.0".
                countValue = unitValue.multiply(countText).toString();
            }
            // With either factor null, null is forwarded.
        }
        // The downstream listener receives the empty string as the old value.
        outer.onChanged("", countValue);
    }
}
