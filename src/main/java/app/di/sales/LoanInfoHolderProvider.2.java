package app.di.sales;

import inject.Provider;

import app.loanpayment.DialogShower;
import app.loanpayment.LoanPaymentOrderDetailsOpener;

public final class LoanInfoHolderProvider implements Provider<DialogShower> {

    public static final class LoanInfoHolderHolder {
        public static final LoanInfoHolderProvider INSTANCE = new LoanInfoHolderProvider();
    }

    /**
     * The provider is shared through INSTANCE, but each call returns a new opener.
     */
    @Override
    public final DialogShower get() {
        return new LoanPaymentOrderDetailsOpener();
    }

}
