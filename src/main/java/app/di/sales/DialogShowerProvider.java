/*
 * Supplies a DialogShower by creating a new LoanPaymentOrderDetailsOpener on every get, with one
 * shared provider instance held in a nested class.
 */
package app.di.sales;

import inject.Provider;

import app.loanpayment.DialogShower;
import app.loanpayment.LoanPaymentOrderDetailsOpener;

public final class DialogShowerProvider implements Provider<DialogShower> {

    public static final class LoanInfoHolderHolder {
        public static final DialogShowerProvider INSTANCE = new DialogShowerProvider();
    }

    @Override
    public final DialogShower get() {
        return new LoanPaymentOrderDetailsOpener();
    }

}
