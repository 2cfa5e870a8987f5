package receiptconfig

/** The self-employed income limits (the income statistics' launcher). */
interface SelfEmployedLimitConfig

/** The self-employed receipt settings (the expense statistics' launcher). */
interface SelfEmployedReceiptConfig
