package receiptactions

/**
 * What the receipt choice sheet keeps of the my-income inner API's receipt source
 * (`SempMyIncomeInnerApi.getCreditsSource()`, a `receiptscreen.ReceiptViewModel`).
 */
interface SempMyIncomeReceiptChoiceActionsViewModelFactory
