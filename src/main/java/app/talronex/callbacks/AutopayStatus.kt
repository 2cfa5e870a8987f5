package app.talronex.callbacks

/** The state of the tax autopayment: the same values as analytics reports. */
typealias AutopayStatus = AutopayStatusForAnalytic
