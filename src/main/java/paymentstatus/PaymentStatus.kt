package paymentstatus

/** The state of one insurance payment period. */
enum class PaymentStatus {
    PAID,
    EXPECTED,
    OVERDUE;

    companion object {
        /** The status the back end names, EXPECTED for an unknown one. */
        fun of(name: String?): PaymentStatus = entries.firstOrNull { it.name == name } ?: EXPECTED
    }
}
