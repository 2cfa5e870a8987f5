package app.loan

/**
 * Kind of a loan product; [code] is the value the back end sends. The order matters: screens pick
 * the loan's picture by ordinal.
 */
enum class LoanType(@JvmField val code: String) {
    CONSUMER_LOAN("consumerLoan"),
    CARLOAN("carLoan"),
    EKP_CAR_LOAN("ekpCarLoan"),
    MORTGAGE("mortgage"),
    EDUCATION_LOAN("educationLoan"),
    REFINANCE("refinance"),
    POS_OFFLINE("posOffline"),
    TILL_SALARY("tillSalary"),
    DEFAULT("default"),
    HELP_WITH_LOAN("helpWithLoan");

    companion object {
        /** The type whose code (or name) matches [value]; an unknown or null value gives DEFAULT. */
        @JvmStatic
        fun fromValue(value: String?): LoanType =
            entries.firstOrNull { it.code.equals(value, ignoreCase = true) || it.name == value } ?: DEFAULT
    }
}
