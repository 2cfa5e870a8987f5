package receiptconfig

/** The self-employed income limits (the income statistics' launcher). */
interface SelfEmployedLimitConfig : launchers.StatisticIncomeLauncher

/** The self-employed receipt settings (the expense statistics' launcher). */
interface SelfEmployedReceiptConfig : launchers.StatisticExpenseLauncher
