package paymentapi

/** The Payment API that the brokerage service packages' dependencies hold. */
interface PaymentApi
