/*
 * Callback that picks the tariff again when the days amount changes and pushes that tariff's
 * amount into the model's value, the same steps loadTariffs runs at start.
 */
package app.loan.tariff;

import widgets.ValueHandler;

public final class DaysAmountListener implements ValueHandler.Callback {
    public final TariffRangeModel model;

    public DaysAmountListener(TariffRangeModel model) {
        this.model = model;
    }

    @Override
    public final void onDaysAmountChanged(String amount) {
        TariffRangeModel m = model;
        m.getClass();
        // parseInt throws NumberFormatException for text that is not a plain integer.
        m.selectRange(Integer.parseInt(amount));
        if (m.selectedRange != null) {
            m.value.setValue(m.selectedRange.amount);
        }
    }
}
