package ru.melrano.mobile.feature.aggregatedloan.api.di

import android.app.Activity

/** The aggregated loan feature's API: the loan adjustment screen's opener. */
interface LoanAdjustableApi {
    fun getLoanAmountTransfer(): LoanAmountTransfer
}

/** Opens the loan adjustment screen. */
fun interface LoanAmountTransfer {
    fun open(activity: Activity)
}
