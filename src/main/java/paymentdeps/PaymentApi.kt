package paymentdeps

import paymentrouting.PaymentRouter

/** The feature API of the payments feature: what other features take from it. */
interface PaymentApi {
    fun getPaymentRouter(): PaymentRouter
}
