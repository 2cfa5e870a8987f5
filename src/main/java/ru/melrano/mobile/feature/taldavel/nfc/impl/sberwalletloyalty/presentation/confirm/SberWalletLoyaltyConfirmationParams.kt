package ru.melrano.mobile.feature.taldavel.nfc.impl.sberwalletloyalty.presentation.confirm

import android.os.Parcel
import android.os.Parcelable

/**
 * Plain stand-in for the wallet loyalty confirmation's parameters (a feature the first commit
 * doesn't hold), as a saved state keeps them under "confirmationParams".
 */
class SberWalletLoyaltyConfirmationParams : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SberWalletLoyaltyConfirmationParams> {
            override fun createFromParcel(source: Parcel) = SberWalletLoyaltyConfirmationParams()
            override fun newArray(size: Int): Array<SberWalletLoyaltyConfirmationParams?> = arrayOfNulls(size)
        }
    }
}
