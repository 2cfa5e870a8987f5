package app.loan

/** The kinds of loan the bank serves; [code] is the value the back end sends for each. */
enum class LoanType(val code: String) {
    DEFAULT("default"),
    CONSUMER_LOAN("consumer"),
    CARLOAN("carloan"),
    EKP_CAR_LOAN("ekpCarLoan"),
    MORTGAGE("mortgage"),
    EDUCATION_LOAN("education"),
    REFINANCE("refinance"),
    HELP_WITH_LOAN("helpWithLoan"),
    POS_OFFLINE("posOffline"),
    TILL_SALARY("tillSalary");

    companion object {
        /** The type the back end's [value] names (by code or by name, in any letter case); DEFAULT for an unknown or missing one. */
        @JvmStatic
        fun fromValue(value: String?): LoanType =
            entries.firstOrNull { it.code.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: DEFAULT
    }
}
