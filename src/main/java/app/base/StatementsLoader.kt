package app.base

import app.dradalio.DradaLio
import app.statements.StatementsHistoryData
import app.statements.StatementsHistoryRequest
import app.statements.StatementsHistoryResponse
import launcher.LauncherData
import configholder.ConfigProvider
import connector.ConnectorStatus
import efs.EfsApi
import http.ApiRequestTarget
import ru.melrano.mobile.core.efs.beans.EfsServerException
import ru.melrano.mobile.core.efs.net.api.EfsAuthException
import ru.melrano.mobile.core.network.ConnectorException
import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.models.domain.DradaLioStatusScreen
import statementsmapping.StatementsMapper
import statementsrepo.StatementsRepository

class StatementsLoader(val repository: StatementsRepository, val contractId: String) {

    /**
     * The cast on the next line sits outside the try block, so a source that is not a UCropBuilder
     * throws to the caller instead of becoming an error response.
     */
    suspend fun load(): DradaLio {
        val client = repository.source as UCropBuilder
        val response = try {
            val request = StatementsHistoryRequest(contractId)
            // A missing URL makes requireNotNull throw IllegalArgumentException, which the catch
            // turns into REQUEST_EXECUTION_FAIL through its else branch.
            val statementsUrl = requireNotNull(
                (client.options as ConfigProvider).config
                    .findValue("InsuranceContractsView", "Main", "service.statements.history.url")
            )
            (client.intent as EfsApi).request(ApiRequestTarget.DEFAULT).url(statementsUrl).body(request)
                .execute(StatementsHistoryResponse::class.java)
        } catch (e: Exception) {
            StatementsHistoryResponse().apply {
                when (e) {
                    is ConnectorException -> {
                        setConnectorStatus(e.status)
                        setHttpCode(e.httpCode)
                    }
                    is EfsAuthException -> {
                        setConnectorStatus(ConnectorStatus.SERVICE_UNAVAILABLE)
                        // The code falls back to 0 when the wrapped exception is not an
                        // EfsServerException or carries no response.
                        setHttpCode((e.dataException as? EfsServerException)?.response?.httpCode ?: 0)
                    }
                    else -> setConnectorStatus(ConnectorStatus.REQUEST_EXECUTION_FAIL)
                }
            }
        }
        // The body is cast with no check, so if extractBody returns anything other than
        // StatementsHistoryData, for instance for the error response built above, the cast throws
        // ClassCastException.
        return (StatementsMapper.extractBody(response) as StatementsHistoryData).toDomain()
    }

    /**
     * Each statement becomes one info item. A null iconType stays null, "shieldFill" and
     * "shieldLines" pick their own constants, and any other value picks a fallback constant. For
     * the status icon, "PAYBACK" gives POSITIVE, "NEEDINFO" gives NEGATIVE, and "INPROGRESS" or an
     * unknown code gives NEUTRAL. Phone and info items stay null when the item has no call or
     * info.
     */
    private fun StatementsHistoryData.toDomain() = DradaLio(
        statements.map { item ->
            DradaLio.DradaLioInfoItem(
                item.title,
                item.status.title,
                item.subtitle,
                item.iconType?.let { icon ->
                    when (icon) {
                        "shieldFill" -> 2131234166
                        "shieldLines" -> 2131234169
                        else -> 2131233790
                    }
                },
                DradaLioStatusScreen(
                    when (item.status.code) {
                        "CLOSED_NOPAY", "APPROVED", "CLOSED_PAY", "PAYBACK" -> DradaLioStatusScreen.StatusIconType.POSITIVE
                        "NEEDINFO", "REJECTED", "NOTCLOSED" -> DradaLioStatusScreen.StatusIconType.NEGATIVE
                        "INPROGRESS" -> DradaLioStatusScreen.StatusIconType.NEUTRAL
                        else -> DradaLioStatusScreen.StatusIconType.NEUTRAL
                    },
                    item.status.title,
                    item.title,
                    item.status.description,
                    item.info?.title,
                    item.call?.let {
                        DradaLioStatusScreen.Phone(it.title, it.number)
                    },
                    item.status.code,
                    item.info?.items?.map {
                        DradaLioStatusScreen.InfoItem(it.title, it.subtitle)
                    }
                )
            )
        }
    )
}
