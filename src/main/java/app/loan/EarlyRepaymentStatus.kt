package app.loan

/** Where an early repayment request stands. */
enum class EarlyRepaymentStatus {
    CREATED,
    DISPATCHED,
    EXECUTED,
    REJECTED,
    UNKNOWN;

    companion object {
        /** The status the back end's [value] names; UNKNOWN for any other. */
        @JvmStatic
        fun fromValue(value: String?): EarlyRepaymentStatus =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
