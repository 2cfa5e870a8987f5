/*
 * Declares the payments feature module contract: one shared FeatureDependencies plus three view
 * model factories. They serve the payments, payment periods and payment FAQ screens, and each
 * activity looks up the one it needs through ServiceLocator.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.payments.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import dependencies.FeatureDependencies
import viewmodel.ViewModelFactory
import paymentfaq.PaymentFaqViewModel
import paymentperiods.PaymentPeriodsViewModel
import payments.PaymentsViewModel

interface InsurancePaymentApi : ParcelableScope, ParcelableModule {

    val featureDependencies: FeatureDependencies
    fun getPaymentsProvider(): ViewModelFactory<PaymentsViewModel>
    fun getPeriodsProvider(): ViewModelFactory<PaymentPeriodsViewModel>
    fun getPaymentFaqProvider(): ViewModelFactory<PaymentFaqViewModel>
}
