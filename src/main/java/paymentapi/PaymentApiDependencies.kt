package paymentapi

/** The payment API's dependencies, as the point of sale's component is handed them. */
interface PaymentApiDependencies
