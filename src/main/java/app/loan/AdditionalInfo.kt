package app.loan

/** Extra information the back end attaches to a loan's planned schedule. */
class AdditionalInfo
