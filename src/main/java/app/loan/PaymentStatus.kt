package app.loan

/** The status of a payment of a loan's planned schedule, as the back end names it. */
enum class PaymentStatus {
    PAID,
    PLANNED,
}
