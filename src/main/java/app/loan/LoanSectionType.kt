package app.loan

/**
 * The kind of loan operation or notification a section stands for; the back end sends it as a
 * string, [fromValue] reads it (any unknown or missing value gives [DEFAULT]).
 */
enum class LoanSectionType {
    DEFAULT,
    OPEN_LOAN_HISTORY,
    OPEN_LOAN_PLANNED_SCHEDULE,
    OPEN_LOAN_ABOUT,
    CREDIT_VACATION,
    CAR_LOAN_DEPOSIT,
    DIFF_LOAN_PAYMENT;

    companion object {
        @JvmStatic
        fun fromValue(value: String?): LoanSectionType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: DEFAULT
    }
}
