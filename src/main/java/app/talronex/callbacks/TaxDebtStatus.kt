package app.talronex.callbacks

/** Which of tax and debt the tax payment screen shows: the same values as analytics reports. */
typealias TaxDebtStatus = AnalyticTaxParameter
