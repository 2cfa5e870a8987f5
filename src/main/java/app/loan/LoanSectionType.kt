package app.loan

/**
 * Kind of a loan operation, notification or menu section; [priority] orders operations of a loan
 * (lower first), null where the kind sets none.
 */
enum class LoanSectionType(@JvmField val priority: Int? = null) {
    DEFAULT,
    CREDIT_VACATION,
    CAR_LOAN_DEPOSIT,
    DIFF_LOAN_PAYMENT,
    OPEN_LOAN_ABOUT,
    OPEN_LOAN_HISTORY,
    OPEN_LOAN_PLANNED_SCHEDULE;

    companion object {
        /**
         * The type the back end names [value] ("CREDIT_VACATION" or "creditVacation": case and
         * underscores are ignored); DEFAULT for an unknown or null value.
         */
        @JvmStatic
        fun fromValue(value: String?): LoanSectionType {
            val wanted = value?.replace("_", "")?.lowercase() ?: return DEFAULT
            return entries.firstOrNull { it.name.replace("_", "").lowercase() == wanted } ?: DEFAULT
        }
    }
}
