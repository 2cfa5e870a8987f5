package app.myincome

/** The "my income" receipt list answer, read by MyIncomeRepository under this name. */
internal typealias ReceiptListComboResponse = SempMyIncomeReceiptListComboResponce
