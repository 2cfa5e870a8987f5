package receiptutils

/** Helpers of the create-receipt screen that its view models hold. */
class CreateReceiptUtils
