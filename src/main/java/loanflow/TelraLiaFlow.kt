package loanflow

/** The loan restructuring (TelraLia) workflows. */
object TelraLiaFlow {

    /**
     * Which flow the workflow screen runs, passed by name. The modes go in pairs by ordinal, each
     * pair sharing one flow: started from the loan, or from a document already made.
     */
    enum class FlowMode {
        RESTRUCTURING_CALCULATION,
        RESTRUCTURING_CALCULATION_BY_DOCUMENT,
        RESTRUCTURING_REQUEST,
        RESTRUCTURING_REQUEST_BY_DOCUMENT,
        CREDIT_HOLIDAYS,
        CREDIT_HOLIDAYS_BY_DOCUMENT,
        LOAN_TROUBLES,
        LOAN_TROUBLES_BY_DOCUMENT,
    }
}
