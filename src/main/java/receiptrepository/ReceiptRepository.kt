package receiptrepository

import employmentdata.EmploymentInfo

/** The self-employed user's data behind the receipt screens, from the back end. */
interface ReceiptRepository {

    /** The user's self-employment information. */
    suspend fun load(): EmploymentInfo
}
