package app.loan

/** An application the client filed for a loan product. */
class LoanApplication
