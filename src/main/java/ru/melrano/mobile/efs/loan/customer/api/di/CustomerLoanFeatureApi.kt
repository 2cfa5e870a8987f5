package ru.melrano.mobile.efs.loan.customer.api.di

/** The customer loan feature (a loan applied for by the client), as its alert actions ask for it. */
interface CustomerLoanFeatureApi {
    fun navigationRouter(): CustomerLoanNavigationRouter
}
