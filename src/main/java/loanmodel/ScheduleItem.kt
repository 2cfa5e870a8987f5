package loanmodel

import app.loan.PaymentStatus

/** One payment of a loan's planned schedule: its status and its amount. */
data class ScheduleItem(
    @JvmField val status: PaymentStatus,
    @JvmField val amount: Int,
)
