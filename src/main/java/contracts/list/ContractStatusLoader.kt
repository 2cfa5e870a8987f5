/*
 * Loads details for one contract and turns them into a status block with a single payments item.
 * invoke switches to the dispatcher taken from dto and posts a ContractDetailsRequest through the
 * EFS API. Any exception becomes a default response carrying an error status, so mapping still
 * runs after a failure.
 */
package contracts.list

import kotlinx.coroutines.withContext
import mapper.toStatusBlockData
import model.ContractData
import model.ContractDetailsRequest
import model.ContractDetailsResponse
import http.ApiRequestTarget
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContentBlockType
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.StatusBlockItemType

// загружает блок статуса для конкретного договора
class ContractStatusLoader(
    private val dto: ContractListRepository,
    private val contractId: String,
    private val contractTitle: String
) {
    suspend fun invoke(): ContentBlockType.StatusBlockType.StatusBlock = withContext(
        dto.dispatchers.dispatcher()
    ) {
        // apiMapper supplies the path, the API client and the error mapping used below.
        val apiMapper = dto.apiMapper
        val response = try {
            val request = ContractDetailsRequest(contractId)
            // A null path makes requireNotNull throw IllegalArgumentException inside the try, so
            // it ends up as a REQUEST_EXECUTION_FAIL response rather than escaping.
            val url = requireNotNull(apiMapper.pathProvider.getPath())
            // The response body is parsed into ContractDetailsResponse.
            apiMapper.efsApi.forTarget(ApiRequestTarget)
                .url(url)
                .body(request)
                .execute(ContractDetailsResponse::class.java)
        } catch (e: Exception) {
            // The fallback holds only error status fields and passes through the same mapping as a
            // real reply.
            ContractDetailsResponse().apply { apiMapper.applyErrorStatus(this, e) }
        }

        val data: ContractData = response.toStatusBlockData()
        val paymentInfo = data.paymentInfo

        // paymentInfo.title is used three times: as the item text, as the action's payment type
        // and as the block label.
        ContentBlockType.StatusBlockType.StatusBlock(
            title = data.title,
            subtitle = data.subtitle,
            null,
            statusBlockItems = listOf(
                StatusBlockItemType.DesignSimpleItem(
                    leftTextValue = paymentInfo.title,
                    null,
                    leftIconResId = R.drawable.ic_csp_payments_24,
                    action = ContractDetailsAction.ContractPaymentAction(
                        contractId = contractId,
                        contractTitle = contractTitle,
                        paymentType = paymentInfo.title,
                        data.title
                    )
                ),
            ),
            labelText = paymentInfo.title
        )
    }
}
