/*
 * Computes a line total as the presenter's moneyValue times the incoming price and forwards it as
 * text.
 */
package app.calc.listeners;

import observable.ValueChangeListener;

import java.math.BigDecimal;

/**
 * {@link observable.ValueChangeListener} для подведения итога для строки.
 * Итог вычисляется как произведение количества и цены
 */
public final class LineTotalTextListener implements ValueChangeListener {

    public final ValueChangeListener outer;
    public final SempFieldComboPresenter presenter;

    public LineTotalTextListener(ValueChangeListener listener, SempFieldComboPresenter presenter) {
        this.outer = listener;
        this.presenter = presenter;
    }

    @Override public void onChanged(Object oldVal, Object newVal) {
        // The old value is cast but never read; only the new price drives the result.
        BigDecimal newMoney = (BigDecimal) oldVal;
        BigDecimal price = (BigDecimal) newVal;
        String oldText = null;
        if (price != null) {
            BigDecimal count = presenter.moneyValue.value;
            if (count != null) {
                // BigDecimal.multiply adds the scales, so a count of 2 and a price of 3.50 give
                // "7.00". If either value is null, oldText stays null and null is forwarded.
                BigDecimal total = count.multiply(price);
                if (total != null) {
                    oldText = total.toString();
                }
            }
        }
        // The old value passed on is the empty string, not the previous total.
        outer.onChanged("", oldText);
    }
}
