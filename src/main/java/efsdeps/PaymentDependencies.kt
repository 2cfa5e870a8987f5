package efsdeps

import efs.EfsApi

/** The payment-session dependencies a sales component takes from the app (the sales [app.di.sales.AppComponent]'s sessionApi). */
interface PaymentDependencies {
    /** The EFS gateway of the payment session. */
    fun getEfsApi(): EfsApi
}