/*
 * Loads employment data from the repository and converts it to an EmploymentStatusModel, running
 * both steps on the dispatcher that dispatchers supplies.
 */
package semp.receipt.load

import converter.Converter
import dispatchers.CoroutineDispatchers
import receiptrepository.ReceiptRepository
import employmentdata.EmploymentInfo
import employmentmodels.EmploymentStatusModel
import kotlinx.coroutines.withContext

internal class ReceiptLoader(
    private val repository: ReceiptRepository,
    private val converter: Converter<EmploymentInfo, EmploymentStatusModel>,
    private val dispatchers: CoroutineDispatchers
) : SuspendDataSource {

    /**
     * Narrows the interface's Any? result to EmploymentStatusModel.
     */
    override suspend fun load(): EmploymentStatusModel {
        return withContext(dispatchers.dispatcher()) {
            converter.convert(repository.load())
        }
    }
}
