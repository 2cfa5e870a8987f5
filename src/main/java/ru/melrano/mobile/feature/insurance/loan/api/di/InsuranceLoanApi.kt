package ru.melrano.mobile.feature.insurance.loan.api.di

import insuranceloan.InsuranceLoanService

/** The feature API of the loan insurance feature. */
interface InsuranceLoanApi {
    fun getInsuranceLoanService(): InsuranceLoanService
}
