/*
 * Loads the contract list from the server and turns the wire response into domain models, running
 * the whole job on the IO dispatcher supplied by ContractListRepository. The repository's
 * apiMapper provides the request pieces: the body built from the args, the base URL provider and
 * the request factory. Any exception raised while building or running the request becomes an empty
 * ContractListResponse carrying the error, so the mapping always sees a response object. The
 * response is logged and then copied field by field into ResponseContractsDomainModel. Optional
 * blocks that are absent in the wire data stay null in the domain model.
 */
package contracts.list

import contract.api.ContractListResponse
import contract.domain.ContractDomainModel
import contract.domain.CoverageCombo
import contract.domain.InsuranceConsentDomainModel
import contract.domain.ResponseContractsDomainModel
import contract.logging.LoggerFactory
import http.ApiRequestTarget
import ru.melrano.mobile.feature.efs.insurance.display.models.presentation.ContractListArgs
import kotlinx.coroutines.withContext

/**
 * A new instance is made for each list fetch by ContractListRepository.fetchContractList, which
 * passes itself and the caller's args; the fetcher only reads from the repository and keeps no
 * state of its own.
 */
class ContractListFetcher(
    private val repository: ContractListRepository,
    private val args: ContractListArgs?
) {
    /**
     * withContext moves the blocking execute call and the whole mapping onto the repository's IO
     * dispatcher, so suspending callers on the main dispatcher are not blocked.
     */
    suspend operator fun invoke(it: String?): ResponseContractsDomainModel = withContext(repository.dispatchers.io()) {
        val apiMapper = repository.apiMapper
        val response = try {
            // When args is null, a default-constructed ContractListArgs is used, so a request body
            // is still built.
            val requestParameters = ContractInfoRepository.toContractList(args ?: ContractListArgs())
            // requireNotNull is inside the try, so a missing base URL throws
            // IllegalArgumentException, and the catch below turns it into an error response
            // instead of letting it leave invoke.
            val baseUrl = requireNotNull(apiMapper.baseUrlProvider.getBaseUrl())
            apiMapper.requestFactory.create(ApiRequestTarget).baseUrl(baseUrl).body(requestParameters)
                .execute(ContractListResponse::class.java)
        } catch (e: Exception) {
            // a failed request yields an empty response carrying the error
            ContractListResponse().also { ContractInfoRepository.setError(it, e) }
        }
        // The log call comes after the try, so it records both real responses and the error
        // responses made in the catch.
        LoggerFactory.log(response)
        // isSuccess and messages come straight from the response on both paths. contracts is null,
        // not an empty list, when the body or its contract list is missing, so callers must handle
        // null separately from empty. isPaymentInfoFilled is false whenever the managePayments
        // block is absent.
        ResponseContractsDomainModel(
            isSuccess = response.isSuccess(),
            messages = response.messages,
            contracts = response.body?.contracts?.mapTo(ArrayList()) { it ->
                ContractDomainModel(
                    id = it.id,
                    organisationCode = it.organisationCode,
                    title = it.title,
                    subtitle = it.subtitle,
                    imageUrl = it.imageUrl,
                    contractStatus = it.contractStatus,
                    productType = it.productType,
                    status = it.status?.let {
                        // A contract without a status block keeps status null; prolongation inside
                        // it is optional in the same way.
                        ContractDomainModel.Status(
                            title = it.title,
                            subtitle = it.subtitle,
                            prolongation = it.prolongation?.let {
                                ContractDomainModel.Status.Prolongation(it.title, it.productCode)
                            },
                            piles = it.piles?.map {
                                // A missing piles list becomes emptyList() through the elvis after
                                // map. Other optional lists here stay null instead, so
                                // Status.piles never needs a null check.
                                ContractDomainModel.Status.Pile(
                                    id = it.id,
                                    type = it.type,
                                    title = it.title,
                                    iconId = it.iconId,
                                    subtitle = it.subtitle,
                                    deeplinkPath = it.deeplinkPath,
                                    link = it.link
                                )
                            } ?: emptyList()
                        )
                    },
                    chat = it.chat?.let { chat ->
                        ContractDomainModel.Chat(
                            type = chat.type,
                            title = chat.title,
                            subtitle = chat.subtitle,
                            iconId = chat.iconId,
                            contractId = it.id,
                            contractTag = it.contractTag,
                            deeplinkPath = chat.deeplinkPath,
                        )
                    },
                    call = it.call?.let {
                        // Here it is the call block, and the nested lambdas shadow it again. The
                        // chat block above names its parameter chat, so there it.id and
                        // it.contractTag still read the enclosing contract and fill the chat's
                        // contractId and contractTag.
                        ContractDomainModel.Call(
                            numbers = it.numbers.map {
                                // numbers is read without a null check, so every call block must
                                // carry a number list; the entries keep their server order.
                                ContractDomainModel.Call.Number(
                                    title = it.title,
                                    number = it.number,
                                    iconId = it.iconId,
                                )
                            },
                            title = it.title,
                            subtitle = it.subtitle,
                            iconId = it.iconId,
                        )
                    },
                    info = it.info?.let { info ->
                        ContractDomainModel.Info(
                            title = info.title,
                            subtitle = info.subtitle,
                            items = info.items.map { infoItem ->
                                ContractDomainModel.Info.Item(infoItem.title, infoItem.subtitle, infoItem.currency)
                            }
                        )
                    },
                    coverageCombo = it.coverage?.let {
                        // Within a coverage block, each item must carry risks, because item.risks
                        // is read directly. Only the per-item info is optional and becomes null
                        // when absent.
                        CoverageCombo(
                            items = it.items.map { item ->
                                CoverageCombo.CoverageItem(
                                    id = item.title,
                                    subtitle = item.subtitle,
                                    type = item.type,
                                    imageUrl = item.imageUrl,
                                    status = item.status,
                                    statusTitle = item.statusTitle,
                                    info = item.info?.let { info ->
                                        CoverageCombo.CoverageItem.CoverageInfo(
                                            items = info.items.map { infoItem ->
                                                CoverageCombo.CoverageItem.CoverageInfo.CoverageInfoItem(
                                                    title = infoItem.title,
                                                    subtitle = infoItem.subtitle,
                                                )
                                            }
                                        )
                                    },
                                    risks = CoverageCombo.CoverageItem.Risks(
                                        title = item.risks.title,
                                        items = item.risks.items.map { risk ->
                                            CoverageCombo.CoverageItem.Risks.RisksItem(
                                                id = risk.title,
                                                description = risk.description,
                                                value = risk.value,
                                                currency = risk.currency,
                                            )
                                        }
                                    ),
                                )
                            },
                            title = it.title,
                            iconId = it.iconId,
                            statusInfo = it.statusInfo,
                        )
                    },
                    statementsHistory = it.statementsHistory?.let {
                        // A statements history block maps its optional emptyStatementsInfo to null
                        // when absent, so the history can exist without the empty-state text.
                        ContractDomainModel.StatementsHistory(
                            title = it.title,
                            subtitle = it.subtitle,
                            iconId = it.iconId,
                            emptyStatementsInfo = it.emptyStatementsInfo?.let {
                                ContractDomainModel.StatementsHistory.EmptyStatementsInfo(it.title, it.subtitle)
                            },
                        )
                    },
                    termination = it.termination?.let {
                        ContractDomainModel.Termination(
                            title = it.title
                        )
                    },
                    legalDocs = it.legalDocs?.let {
                        ContractDomainModel.LegalDocs(
                            title = it.title,
                            subtitle = it.subtitle,
                            iconId = it.iconId,
                            url = it.url,
                        )
                    },
                    deleteContract = it.deleteContract?.let {
                        // The dialog and both of its buttons are read without null checks.
                        // acceptButton's title becomes positiveButtonText and cancelButton's title
                        // becomes negativeButtonText.
                        ContractDomainModel.DeleteContract(
                            title = it.title,
                            contractDeleteDialog = ContractDomainModel.DeleteContract.Dialog(
                                title = it.dialog.title,
                                subtitle = it.dialog.subtitle,
                                illustrationId = it.dialog.illustrationId,
                                positiveButtonText = it.dialog.acceptButton.title,
                                negativeButtonText = it.dialog.cancelButton.title,
                            )
                        )
                    },
                    relevance = it.relevance,
                    disclaimer = it.disclaimer,
                    isPaymentInfoFilled = it.managePayments?.available ?: false,
                    lossSettlement = it.lossSettlement?.let { cardInfo ->
                        ContractDomainModel.LossSettlement(
                            title = cardInfo.title,
                            subtitle = cardInfo.subtitle,
                            iconId = cardInfo.iconId,
                        )
                    },
                    certificate = it.certificate?.let { cardInfo ->
                        ContractDomainModel.Certificate(
                            title = cardInfo.title,
                            subtitle = cardInfo.subtitle,
                            iconId = cardInfo.iconId,
                        )
                    },
                    flightDelay = it.flightDelay?.let { cardInfo ->
                        ContractDomainModel.FlightDelay(
                            title = cardInfo.title,
                            subtitle = cardInfo.subtitle,
                            iconId = cardInfo.iconId,
                        )
                    },
                    service = it.service?.let { cardInfo ->
                        ContractDomainModel.Service(
                            title = cardInfo.title,
                            items = cardInfo.items.map { serviceItem ->
                                ContractDomainModel.Service.Item(
                                    code = serviceItem.code,
                                    title = serviceItem.title,
                                    subtitle = serviceItem.subtitle,
                                    iconType = serviceItem.iconType,
                                    deeplinkPath = serviceItem.deeplinkPath,
                                )
                            }
                        )
                    },
                    note = it.note?.let { note ->
                        ContractDomainModel.Note(
                            id = note.id,
                            title = note.title,
                            subtitle = note.subtitle,
                            iconId = note.iconId,
                        )
                    },
                )
            },
            consentState = response.body?.consentState?.let {
                // consentState wins when present. agreementState is mapped only when consentState
                // is null or the body is missing it, and both null leave consentState null. For
                // example, a body with only agreementState yields a consent model built from that
                // agreementState's id, title and description.
                InsuranceConsentDomainModel(
                    id = it.id,
                    title = it.title,
                    description = it.description,
                )
            } ?: response.body?.agreementState?.let {
                // Same shape as the consent branch, so the domain model does not record which of
                // the two wire fields supplied it.
                InsuranceConsentDomainModel(
                    id = it.id,
                    title = it.title,
                    description = it.description,
                )
            },
        )
    }
}
