package app.myincome

/** The "my income" page answer, read by MyIncomeRepository and ReceiptRowMapper under this name. */
typealias MyIncomePageInfoComboResponse = SempMyIncomePageInfoComboResponse
