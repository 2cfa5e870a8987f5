package models

/** The tab "My income" shows: the receipts created, or the transfers received. */
sealed class MyIncomeScreenState {
    object CreatedReceiptsState : MyIncomeScreenState()
    object InTransferState : MyIncomeScreenState()
}
