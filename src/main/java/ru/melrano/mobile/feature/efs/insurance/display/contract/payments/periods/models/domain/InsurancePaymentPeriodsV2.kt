/*
 * Holds a titled list of payment periods, each with a title, subtitle and PaymentStatus. Both
 * types are Parcelable via Parcelize, so they can be written into intents or bundles.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.payments.periods.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import paymentstatus.PaymentStatus

@Parcelize
data class InsurancePaymentPeriodsV2(
    val title: String,
    val items: ArrayList<PaymentsPeriod>
) : Parcelable {
    @Parcelize
    data class PaymentsPeriod(
        val title: String,
        val subtitle: String,
        val status: PaymentStatus
    ) : Parcelable
}
