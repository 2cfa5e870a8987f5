/*
 * Keeps the EFS API client and path provider used for contract requests, along with two helpers.
 * applyErrorStatus records a failure on an ApiResponse in place of a server reply. toContractList
 * turns screen ContractListArgs into a ContractListRequest, wrapping the filter through
 * valueIfArgsPresent together with the arguments it depends on.
 */
package contracts.list

import efs.EfsApi
import connector.ConnectorStatus
import model.ContractListRequest
import path.PathProvider
import ru.melrano.mobile.core.efs.beans.EfsServerException
import ru.melrano.mobile.core.efs.models.data.ApiResponse
import ru.melrano.mobile.core.efs.net.api.EfsAuthException
import ru.melrano.mobile.core.network.ConnectorException
import ru.melrano.mobile.feature.efs.insurance.display.models.presentation.ContractListArgs
import util.valueIfArgsPresent

// класс-репозиторий для запросов по договорам
class ContractInfoRepository(
    val efsApi: EfsApi,
    val pathProvider: PathProvider
) {
    /**
     * with(response) makes each setter act on the passed response, so the caller's object is
     * changed in place.
     */
    fun applyErrorStatus(response: ApiResponse<*>, e: Exception) = with(response) {
        // The exception type picks the status; any exception not matched below only gets
        // REQUEST_EXECUTION_FAIL and its HTTP code is left unchanged.
        when (e) {
            is ConnectorException -> {
                // Connector failures already carry their own status and HTTP code, and both are
                // copied as they are.
                setConnectorStatus(e.status)
                setHttpCode(e.httpCode)
            }

            is EfsAuthException -> {
                setConnectorStatus(ConnectorStatus.SERVICE_UNAVAILABLE)
                // The code is read from stateParams only when the wrapped error is an
                // EfsServerException, so an auth failure wrapping anything else gives
                // SERVICE_UNAVAILABLE with code 0.
                setHttpCode((e.error as? EfsServerException)?.stateParams?.getHttpCode() ?: 0)
            }

            else -> setConnectorStatus(ConnectorStatus.REQUEST_EXECUTION_FAIL)
        }
    }
    companion object {
        /**
         * Being declared in the companion, this extension must be imported through it. The state
         * filter is tied to the two day bounds and the outer filter to all four arguments, while
         * the tag and id lists are wrapped only when non-null.
         */
        fun ContractListArgs.toContractList() = ContractListRequest(
            valueIfArgsPresent(
                ContractListRequest.Filter(
                    contractListState = valueIfArgsPresent(
                        ContractListRequest.Filter.StateFilter(daysBeforeEnd, daysAfterEnd),
                        daysBeforeEnd, daysAfterEnd
                    ),
                    contractTags = contractTags?.let { ContractListRequest.Filter.ListFilter(it) },
                    contractIds = contractIds?.let { ContractListRequest.Filter.ListFilter(it) },
                ),
                contractTags, contractIds, daysBeforeEnd, daysAfterEnd
            )
        )
    }
}
