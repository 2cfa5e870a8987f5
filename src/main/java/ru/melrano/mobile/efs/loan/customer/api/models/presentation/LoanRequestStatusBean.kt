package ru.melrano.mobile.efs.loan.customer.api.models.presentation

import java.math.BigDecimal

/** A customer's loan request as its status row shows it: title (in [titleAppearance]), note, amount in roubles and date. */
class LoanRequestStatusBean(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val amount: BigDecimal?,
    @JvmField val date: String?,
    @JvmField val titleAppearance: Int = 0,
)
