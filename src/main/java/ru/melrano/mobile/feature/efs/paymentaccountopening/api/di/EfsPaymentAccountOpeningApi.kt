package ru.melrano.mobile.feature.efs.paymentaccountopening.api.di

import featureapi.ParcelableScope
import paymentaccountproduct.SelectedProduct
import paymentaccountrouting.PaymentAccountRouter
import paymentaccountstate.PaymentAccountStateProvider

/**
 * Public entry point of payment account opening, giving its router, state provider and selected
 * product.
 */
interface EfsPaymentAccountOpeningApi : ParcelableScope {
    fun getPaymentAccountRouter(): PaymentAccountRouter
    fun getPaymentAccountStateProvider(): PaymentAccountStateProvider
    fun getPaymentAccountDependencies(): SelectedProduct
}
