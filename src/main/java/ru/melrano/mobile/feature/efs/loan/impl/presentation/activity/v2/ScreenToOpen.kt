/*
 * Parcelable set of targets that LoanInfoActivity passes to its router through an intent extra;
 * each case carries the one argument its screen needs, and both loan id cases accept null.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.loan.LoanType
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency

sealed class ScreenToOpen : Parcelable {

    @Parcelize
    data class LoanInfoScreen(
        val loanType: LoanType
    ) : ScreenToOpen()

    @Parcelize
    data class LoanHistoryScreen(
        val loanId: String?
    ) : ScreenToOpen()

    @Parcelize
    data class LoanAboutScreen(
        val loanId: String?
    ) : ScreenToOpen()

    @Parcelize
    data class LoanPlannedScheduleScreen(
        val currency: MoneyCurrency
    ) : ScreenToOpen()
}
