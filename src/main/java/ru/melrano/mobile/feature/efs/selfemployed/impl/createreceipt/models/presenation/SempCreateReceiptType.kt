package ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.models.presenation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel

/**
 * Типы создания чека, которые необходимо поддержать в ПО.
 */
sealed class SempCreateReceiptType : Parcelable {
    /**
     * Стандартный новый чек.
     */
    @Parcelize
    data object NewReceipt : SempCreateReceiptType()

    /**
     * Чек, то по уже пробитому ранее документу.
     */
    @Parcelize
    data class RepeatReceipt(
        val item: SempMyIncomeReceiptListDomainModel.Receipt,
    ) : SempCreateReceiptType()

    /**
     * Чек на основе входящего перевода.
     */
    @Parcelize
    data class ReceiptFromTransfer(
        val uohId: String,
        val paymentDate: String,
    ) : SempCreateReceiptType()
}
