package ru.melrano.mobile.core.operation.result.api.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How an operation ended, as its result screen shows it. */
sealed class OperationStatus : Parcelable {
    /** Done. */
    @Parcelize
    data object Positive : OperationStatus()

    /** Failed; the message, when there is one, says why. */
    @Parcelize
    data class Negative(val message: String? = null) : OperationStatus()

    /** Neither done nor failed yet. */
    sealed class Neutral : OperationStatus() {
        /** Accepted and waiting to be carried out. */
        @Parcelize
        data object Waiting : Neutral()

        /** Being carried out. */
        @Parcelize
        data object InProgress : Neutral()
    }
}
