package ru.melrano.mobile.feature.transfers.classic.models.domain.unitedtransfers

/** A bank to transfer to: its name, ids, place in the bank list and icon. */
data class TopBank(
    val name: String,
    val topBankId: String? = null,
    val sbpId: String?,
    val topBankListId: Int? = null,
    val icon: String?,
)
