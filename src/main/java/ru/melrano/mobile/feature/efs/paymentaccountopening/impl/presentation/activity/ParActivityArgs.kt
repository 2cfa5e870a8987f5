/*
 * Describes each entry point into the flow as a Parcelable value and turns it into a map of query
 * parameters. Each subclass computes queryParams afresh on every read, with the ids it carries as
 * decimal strings and, in every case but FromHistory, a fixed source value. Parceling is written
 * by hand for each subclass, and the write and read orders must stay in step.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.presentation.activity

import android.os.Parcel
import android.os.Parcelable

sealed class ParActivityArgs : Parcelable {

    /**
     * Query parameter keys and values, and each subclass decides which keys appear.
     */
    abstract val queryParams: Map<String, String>

    data class FromPaymentAccount(
        val accountId: Long,
        val holderId: String?
    ) : ParActivityArgs() {

        // A mutable map is built so holderId is added only when present. For accountId = 42 and
        // holderId = null the result is paymentAccountId=42 and source=transactionAccountScreen,
        // and with holderId = "h1" it also holds holderId=h1.
        override val queryParams: Map<String, String>
            get() = mutableMapOf(
                "paymentAccountId" to accountId.toString(),
                "source" to "transactionAccountScreen",
            ).apply {
                holderId?.let { holderId -> put("holderId", holderId) }
            }

        override fun describeContents(): Int = 0

        // The long is written first, then the nullable string, so a null holderId is read back as
        // null rather than failing.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(accountId)
            parcel.writeString(holderId)
        }

        companion object CREATOR : Parcelable.Creator<FromPaymentAccount> {

            override fun createFromParcel(parcel: Parcel) = FromPaymentAccount(
                accountId = parcel.readLong(),
                holderId = parcel.readString()
            )

            override fun newArray(size: Int): Array<FromPaymentAccount?> = arrayOfNulls(size)
        }
    }

    data class FromHistory(val documentId: String) : ParActivityArgs() {

        /**
         * Only documentId is sent, and unlike every other case there is no source key.
         */
        override val queryParams: Map<String, String>
            get() = mapOf(
                "documentId" to documentId
            )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(documentId)
        }

        companion object CREATOR : Parcelable.Creator<FromHistory> {

            override fun createFromParcel(parcel: Parcel): FromHistory {
                // The read is asserted non-null, so a parcel holding a null string throws here.
                return FromHistory(documentId = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FromHistory?> = arrayOfNulls(size)
        }
    }

    data class FromQuickActions(
        val accountId: Long,
        val cardId: Long
    ) : ParActivityArgs() {

        /**
         * Two ids plus a fixed source: accountId 7 and cardId 9 give paymentAccountId=7, cardId=9
         * and source=walletScreen.
         */
        override val queryParams: Map<String, String>
            get() = mapOf(
                "paymentAccountId" to accountId.toString(),
                "cardId" to cardId.toString(),
                "source" to "walletScreen",
            )

        override fun describeContents(): Int = 0

        /**
         * Both longs are written and read account first, card second, and swapping the order on
         * one side only would silently swap the two ids.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(accountId)
            parcel.writeLong(cardId)
        }

        companion object CREATOR : Parcelable.Creator<FromQuickActions> {

            override fun createFromParcel(parcel: Parcel) = FromQuickActions(
                accountId = parcel.readLong(),
                cardId = parcel.readLong()
            )

            override fun newArray(size: Int): Array<FromQuickActions?> = arrayOfNulls(size)
        }
    }

    data class FromLinkedCard(val cardId: Long) : ParActivityArgs() {

        /**
         * Sends only the card id and a fixed source, since this case carries no account id.
         */
        override val queryParams: Map<String, String>
            get() = mapOf(
                "cardId" to cardId.toString(),
                "source" to "sbercardScreen",
            )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(cardId)
        }

        companion object CREATOR : Parcelable.Creator<FromLinkedCard> {

            override fun createFromParcel(parcel: Parcel) = FromLinkedCard(
                cardId = parcel.readLong()
            )

            override fun newArray(size: Int): Array<FromLinkedCard?> = arrayOfNulls(size)
        }
    }

    data class FromCompositeWallet(
        val accountId: Long,
        val cardId: Long
    ) : ParActivityArgs() {

        /**
         * Uses the same ids as FromQuickActions but a different source plus an extra
         * typeResponse=standAlone entry, so the two maps differ even when the ids are equal.
         */
        override val queryParams: Map<String, String>
            get() = mapOf(
                "paymentAccountId" to accountId.toString(),
                "cardId" to cardId.toString(),
                "source" to "walletSettingScreen",
                "typeResponse" to "standAlone"
            )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Uses the same account-then-card order for both write and read as FromQuickActions.
            parcel.writeLong(accountId)
            parcel.writeLong(cardId)
        }

        companion object CREATOR : Parcelable.Creator<FromCompositeWallet> {

            override fun createFromParcel(parcel: Parcel) = FromCompositeWallet(
                accountId = parcel.readLong(),
                cardId = parcel.readLong()
            )

            override fun newArray(size: Int): Array<FromCompositeWallet?> = arrayOfNulls(size)
        }
    }
}
