package receiptrepository

import employmentdata.EmploymentInfo
import receipt.create.CreateReceiptDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel

/** The self-employed user's data behind the receipt screens, from the back end. */
interface ReceiptRepository {

    /** The user's self-employment information. */
    suspend fun load(): EmploymentInfo

    /** The form of a new receipt. */
    suspend fun fetchReceiptList(): CreateReceiptDomainModel

    /** The form of a receipt for the transfer [filterDate] names, paid on [dates]. */
    suspend fun fetchReceiptDetails(filterDate: String?, dates: String?): CreateReceiptDomainModel

    /** The form of a receipt repeating [receipt]'s goods. */
    suspend fun fetchReceiptItems(receipt: SempMyIncomeReceiptListDomainModel.Receipt?): CreateReceiptDomainModel
}
