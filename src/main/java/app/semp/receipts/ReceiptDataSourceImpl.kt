/*
 * Implements ReceiptDataSource by handing each call to a repository while switching the coroutine
 * context: receipt calls run on the io dispatcher and the animation load on the computation
 * dispatcher. Each method suspends the caller until the repository returns, and an exception from
 * the repository is rethrown to the caller by withContext.
 */
package app.semp.receipts

import animation.AnimationData
import animation.AnimationLoaderRepository
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.withContext
import receipt.create.CreateReceiptDomainModel
import receiptrepository.ReceiptRepository
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel

class ReceiptDataSourceImpl(
    private val dispatchers: CoroutineDispatchers,
    private val repository: ReceiptRepository,
    private val animationLoaderRepository: AnimationLoaderRepository,
) : ReceiptDataSource {

    override suspend fun fetchReceiptList(): CreateReceiptDomainModel =
        withContext(dispatchers.io()) {
            repository.fetchReceiptList()
        }

    override suspend fun fetchReceiptDetails(filterDate: String?, dates: String?): CreateReceiptDomainModel =
        withContext(dispatchers.io()) {
            repository.fetchReceiptDetails(
                filterDate,
                dates,
            )
        }

    override suspend fun fetchAnimation(
        tag: String?,
        activityTag: String?,
    ): AnimationData =
        withContext(dispatchers.computation()) {
            // The loader always gets the fixed key "SempCreateReceiptViewModel" along with both
            // tags, which may be null.
            animationLoaderRepository.loadAnimation("SempCreateReceiptViewModel", tag, activityTag)
        }

    override suspend fun fetchReceiptItems(
        receipt: SempMyIncomeReceiptListDomainModel.Receipt?
    ): CreateReceiptDomainModel =
        withContext(dispatchers.io()) {
            repository.fetchReceiptItems(receipt)
        }

}
