/*
 * Models the four states of the transfer list: loading, error, empty, and success. Only
 * SuccessState carries rows, held in a mutable ArrayList. Each state overrides toString with a
 * short label.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.trancfermoneylist

import java.util.ArrayList

sealed class TransferListState {

    data object LoadingState : TransferListState() {
        override fun toString(): String = "Loading"
    }

    data object ErrorState : TransferListState() {
        override fun toString(): String = "Error"
    }

    data object EmptyState : TransferListState() {
        override fun toString(): String = "Empty"
    }

    data class SuccessState(val transfers: ArrayList<SempMyIncomeListItem>) : TransferListState() {
        override fun toString(): String = "Success(transfers=$transfers)"
    }
}
