/*
 * Declares suspend calls that load a receipt list, receipt details filtered by two date strings,
 * the items of a possibly null receipt, and an animation by tag; the three receipt calls all yield
 * a CreateReceiptDomainModel.
 */
package app.semp.receipts

import animation.AnimationData
import receipt.create.CreateReceiptDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel

interface ReceiptDataSource {

    suspend fun fetchReceiptList(): CreateReceiptDomainModel

    suspend fun fetchReceiptDetails(filterDate: String?, dates: String?): CreateReceiptDomainModel

    suspend fun fetchAnimation(
        tag: String?,
        activityTag: String?
    ): AnimationData

    suspend fun fetchReceiptItems(
        receipt: SempMyIncomeReceiptListDomainModel.Receipt?
    ): CreateReceiptDomainModel

}
