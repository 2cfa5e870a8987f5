package receiptinteractor

/** The business logic of the receipt form that its view model runs on (made by the NorneLix component). */
interface ReceiptInteractor
