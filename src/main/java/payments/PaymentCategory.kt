package payments

/** The category of a payment: meter readings, tow-away (evacuation) fines, traffic police fines, a plain payment, telecom. */
enum class PaymentCategory {
    DATA_METERS,
    EVAC,
    GIBDD,
    PAYMENT,
    TELECOM,
}
