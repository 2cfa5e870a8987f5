/*
 * Models the tax money box screen's parcelable arguments as a sealed choice. One case carries only
 * a screen string, and the other also carries sum and counterParty strings, so a receiver can
 * branch exhaustively on which case it got.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.taxmoneybox.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SempTaxMoneyBoxParams : Parcelable {

    @Parcelize
    data class WithDefaultParam(
        val screen: String,
    ) : SempTaxMoneyBoxParams()

    @Parcelize
    data class WithAdditionalParams(
        val screen: String,
        val sum: String,
        val counterParty: String,
    ) : SempTaxMoneyBoxParams()
}
