/*
 * Declares, as a parcelable scope, the router, the state provider and the dependencies that
 * callers obtain from the payment account opening API.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.api.di

import featureapi.ParcelableScope
import openingdeps.PaymentAccountDependencies
import openingrouter.PaymentAccountRouter
import openingstate.PaymentAccountStateProvider

interface EfsPaymentAccountOpeningApi : ParcelableScope {
    fun getPaymentAccountRouter(): PaymentAccountRouter
    fun getPaymentAccountStateProvider(): PaymentAccountStateProvider
    fun getPaymentAccountDependencies(): PaymentAccountDependencies
}
