package loansettings

/** The loan screens' settings (the loan form they are opened with), held by the loan feature's config. */
interface LoanSettings
