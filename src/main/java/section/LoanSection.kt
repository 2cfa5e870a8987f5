package section

/** One section of the client's loans list, as its screen shows it. */
interface LoanSection
