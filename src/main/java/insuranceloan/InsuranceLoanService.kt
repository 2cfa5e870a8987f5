package insuranceloan

/** The service of the loan insurance feature that the sales component hands on. */
interface InsuranceLoanService
