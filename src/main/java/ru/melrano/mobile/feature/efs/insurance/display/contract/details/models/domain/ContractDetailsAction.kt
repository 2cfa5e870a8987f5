/*
 * Each action writes its fields with writeToParcel, and its companion CREATOR rebuilds the action
 * by reading the same fields back in the same order. Most actions write only strings, through the
 * file-level writeStrings. ContractConditionsAction also writes an int and a typed list. A field
 * declared non-null is read back with !!, so a parcel that holds null in that place throws instead
 * of building an action.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * What a tap on the contract details screen asks for: call or chat with the insurer, pay, delete,
 * prolong the contract, open its conditions or a coverage risk. Parcelable, so the content blocks
 * that carry an action can travel in a bundle; each action writes its values in the order its
 * CREATOR reads them.
 */
sealed class ContractDetailsAction : Parcelable {

    /**
     * Returns 0 for every subclass, which marks the actions as having no special contents such as
     * file descriptors.
     */
    override fun describeContents(): Int = 0

    data class ContractCallAction(val phone: String, val contractTitle: String) : ContractDetailsAction() {
        /**
         * Writes phone first and contractTitle second; createFromParcel reads them in that order,
         * and both must be non-null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStrings(phone, contractTitle)

        /**
         * A companion object named CREATOR gives the class the static CREATOR field that Android
         * looks up to rebuild a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<ContractCallAction> {
            override fun createFromParcel(parcel: Parcel) = ContractCallAction(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ContractCallAction?>(size)
        }
    }

    data class ContractChatAction(
        val contractId: String,
        val guid: String?,
        val deeplink: String?,
        val logoIconRes: String?,
        val contractTitle: String,
    ) : ContractDetailsAction() {
        /**
         * Writes five strings in constructor order. A null guid, deeplink or logoIconRes is
         * written as null, and readString returns it as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStrings(contractId, guid, deeplink, logoIconRes, contractTitle)

        companion object CREATOR : Parcelable.Creator<ContractChatAction> {
            // Only the first and last reads use !!. For example, ("1", null, null, null, "Car")
            // writes and reads back unchanged.
            override fun createFromParcel(parcel: Parcel) =
                ContractChatAction(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ContractChatAction?>(size)
        }
    }

    data class ContractPaymentAction(
        val contractId: String,
        val contractTitle: String,
        val paymentType: String,
        val title: String,
    ) : ContractDetailsAction() {
        /**
         * Writes all four strings in constructor order; the CREATOR below requires each of them to
         * be non-null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStrings(contractId, contractTitle, paymentType, title)

        companion object CREATOR : Parcelable.Creator<ContractPaymentAction> {
            override fun createFromParcel(parcel: Parcel) =
                ContractPaymentAction(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ContractPaymentAction?>(size)
        }
    }

    /** Deleting the contract, confirmed through an alert with these texts. */
    data class DeleteAction(
        val contractTitle: String,
        val illustrationId: String?,
        val title: String,
        val subtitle: String?,
        val acceptButton: String,
        val cancelButton: String,
    ) : ContractDetailsAction() {
        /**
         * Writes six strings in constructor order, where the 2nd (illustrationId) and 4th
         * (subtitle) may be null. The CREATOR below uses !! on every other position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) =
            dest.writeStrings(contractTitle, illustrationId, title, subtitle, acceptButton, cancelButton)

        companion object CREATOR : Parcelable.Creator<DeleteAction> {
            override fun createFromParcel(parcel: Parcel) = DeleteAction(
                parcel.readString()!!, parcel.readString(), parcel.readString()!!, parcel.readString(), parcel.readString()!!, parcel.readString()!!,
            )
            override fun newArray(size: Int) = arrayOfNulls<DeleteAction?>(size)
        }
    }

    /** A coverage risk tapped; [isConditionSource] names the condition it came from, for analytics. */
    data class ContractCoverageItemComboAction(val title: String, val isConditionSource: String?) : ContractDetailsAction() {
        /**
         * title must be non-null, while isConditionSource may be written and read back as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStrings(title, isConditionSource)

        companion object CREATOR : Parcelable.Creator<ContractCoverageItemComboAction> {
            override fun createFromParcel(parcel: Parcel) = ContractCoverageItemComboAction(parcel.readString()!!, parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<ContractCoverageItemComboAction?>(size)
        }
    }

    data class ContractProlongationAction(val contractId: String) : ContractDetailsAction() {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStrings(contractId)

        companion object CREATOR : Parcelable.Creator<ContractProlongationAction> {
            override fun createFromParcel(parcel: Parcel) = ContractProlongationAction(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ContractProlongationAction?>(size)
        }
    }

    /** The contract's conditions, shown in a sheet titled [titleRes]. */
    data class ContractConditionsAction(
        val contractId: String,
        val contractTitle: String,
        val titleRes: Int,
        val conditions: ArrayList<InsuranceContractCondition>,
    ) : ContractDetailsAction() {
        /**
         * Writes two strings, then the int, then the list. createFromParcel reads them in exactly
         * this order, so reordering one side alone makes the reads misinterpret the bytes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeStrings(contractId, contractTitle)
            dest.writeInt(titleRes)
            dest.writeTypedList(conditions)
        }

        companion object CREATOR : Parcelable.Creator<ContractConditionsAction> {
            /**
             * createTypedArrayList rebuilds each condition through
             * InsuranceContractCondition.CREATOR. The !! holds because conditions is non-null when
             * it is written, and createTypedArrayList returns null only when a null list was
             * written.
             */
            override fun createFromParcel(parcel: Parcel) = ContractConditionsAction(
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                parcel.createTypedArrayList(InsuranceContractCondition.CREATOR)!!,
            )
            override fun newArray(size: Int) = arrayOfNulls<ContractConditionsAction?>(size)
        }
    }

    /** The client has no such contract (any more); [title] says so. */
    data class NoContractAction(val title: String) : ContractDetailsAction() {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStrings(title)

        companion object CREATOR : Parcelable.Creator<NoContractAction> {
            override fun createFromParcel(parcel: Parcel) = NoContractAction(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<NoContractAction?>(size)
        }
    }
}

/**
 * Writes each value in argument order with Parcel.writeString, nulls included. It returns Unit, so
 * the writeToParcel overrides can use it as their expression body.
 */
private fun Parcel.writeStrings(vararg values: String?) = values.forEach(::writeString)
