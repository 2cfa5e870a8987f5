/*
 * Tells ElreTixV2Activity where it was opened from: the menu, an income or expense deeplink, or
 * MyIncome. Each case is a parcelable singleton carried in the launch intent.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.models.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ElreTixV2EntryPoint : Parcelable {

    @Parcelize
    object Menu : ElreTixV2EntryPoint()

    sealed class Deeplink : ElreTixV2EntryPoint() {
        @Parcelize
        object Income : Deeplink()

        @Parcelize
        object Expense : Deeplink()
    }

    @Parcelize
    object MyIncome : ElreTixV2EntryPoint()
}
