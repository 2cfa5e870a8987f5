package accountcore

/** The account opening core, which the payment account opening graph takes from its component holder. */
interface AccountOpeningCore
