/*
 * Parcelable onboarding page holding an optional illustration URL, a required title and subtitle,
 * and three optional accessibility descriptions. Plain strings go through writeString. The
 * CharSequence descriptions go through TextUtils, so styled text keeps its parcelable spans.
 * createFromParcel reads the same six values in the same order.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.onboarding

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class StatementsOnboardingInfo(
    val illustrationUrl: String?,
    val title: String,
    val subtitle: String,
    val illustrationContentDescription: CharSequence?,
    val titleContentDescription: CharSequence?,
    val subtitleContentDescription: CharSequence?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(illustrationUrl)
        dest.writeString(title)
        dest.writeString(subtitle)
        // TextUtils.writeToParcel also records a null description, which CHAR_SEQUENCE_CREATOR
        // returns as null.
        TextUtils.writeToParcel(illustrationContentDescription, dest, flags)
        TextUtils.writeToParcel(titleContentDescription, dest, flags)
        TextUtils.writeToParcel(subtitleContentDescription, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatementsOnboardingInfo> = object : Parcelable.Creator<StatementsOnboardingInfo> {
            override fun createFromParcel(parcel: Parcel): StatementsOnboardingInfo {
                // illustrationUrl is read without !! because it may be null. title and subtitle
                // use !! because they are written from non-null properties.
                return StatementsOnboardingInfo(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<StatementsOnboardingInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
