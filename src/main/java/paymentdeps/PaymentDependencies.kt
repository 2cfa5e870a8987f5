package paymentdeps

import efs.EfsApi

/** What the payment side hands the features that depend on it: its EFS API. */
interface PaymentDependencies {
    fun getEfsApi(): EfsApi
}
