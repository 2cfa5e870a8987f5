package paymentorder

/** What the payment order details screen asks its view model to load. */
sealed class PaymentOrderDetailsInputModel {

    /** The details of one payment order, by its id, from the second version of the service. */
    data class V2(val paymentOrderId: String) : PaymentOrderDetailsInputModel()
}
