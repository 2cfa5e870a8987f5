/*
 * Models the onboarding illustration state as two variants. One holds OnboardingInfoModel items
 * and the button texts; the other holds StatementsOnboardingInfo items and can be put into a
 * Parcel. Only that second variant is Parcelable. It writes its list as a count followed by each
 * item's own writeToParcel output, then the three optional button texts. Its CREATOR reads the
 * count, rebuilds that many items, and then reads the texts.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.onboarding

import android.os.Parcel
import android.os.Parcelable
import models.OnboardingInfoModel

sealed class StatementsOnboardingIllustrationData {
    data class OnboardingDataLoadedIllustration constructor (
        val onboardingInfoList: List<OnboardingInfoModel> = emptyList(),
        val firstButtonText: String? = null,
        val secondButtonText: String? = null,
        val firstButtonExitText: String? = null
    ) : StatementsOnboardingIllustrationData()

    data class OnboardingDataNotLoadedIllustration(
        val onboardingInfoList: List<StatementsOnboardingInfo> = emptyList(),
        val firstButtonText: String? = null,
        val secondButtonText: String? =null,
        val firstButtonExitText: String? = null
    ) : StatementsOnboardingIllustrationData(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // list size first, then each item
                writeInt(onboardingInfoList.size)
                // Items are written back to back with no separators, so each item must write
                // exactly what StatementsOnboardingInfo.CREATOR later reads, or the button texts
                // are read from the wrong place.
                onboardingInfoList.forEach {
                    it.writeToParcel(dest, flags)
                }
                writeString(firstButtonText)
                writeString(secondButtonText)
                writeString(firstButtonExitText)
            }
        }

        /**
         * Because the companion is named CREATOR, Kotlin exposes it as the static CREATOR field
         * that Android's Parcel looks up.
         */
        companion object CREATOR : Parcelable.Creator<OnboardingDataNotLoadedIllustration> {
            override fun createFromParcel(parcel: Parcel): OnboardingDataNotLoadedIllustration =
                with(parcel) {
                    val size = readInt()
                    val list = ArrayList<StatementsOnboardingInfo>(size)
                    // For example, a count of 2 reads two item blocks before the texts, and a
                    // count of 0 leaves the list empty.
                    repeat(size) {
                        list.add(StatementsOnboardingInfo.CREATOR.createFromParcel(this))
                    }
                    OnboardingDataNotLoadedIllustration(
                        list,
                        readString(),
                        readString(),
                        readString()
                    )
                }

            override fun newArray(size: Int): Array<OnboardingDataNotLoadedIllustration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
