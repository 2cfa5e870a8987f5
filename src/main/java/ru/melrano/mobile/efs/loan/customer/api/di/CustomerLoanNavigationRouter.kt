package ru.melrano.mobile.efs.loan.customer.api.di

import android.app.Activity
import android.os.Bundle
import loanentry.EntryPointType
import loanentry.LoanScreen

/** Opens a screen of the customer loan feature from [activity], telling it where the client came from. */
interface CustomerLoanNavigationRouter {
    fun open(activity: Activity, screen: LoanScreen, entryPoint: EntryPointType, arguments: Bundle?)
}
