/*
 * Builds requests for one product-list endpoint and two update endpoints, sends each through
 * efsApi on the DEFAULT target, and decodes the reply into the matching response class. The list
 * call turns each non-empty id list into a filter of wrapped ids through toWrappedIds, and leaves
 * empty lists and unset flags as null filters. Whether the card count filter is sent depends on
 * the feature toggle. Both deposit update calls post to the same endpoint with the same batch
 * shape and differ only in operation and params. The calls share no state beyond the injected api
 * and toggle, so they can be made in any order.
 */
package app.talronex.mapping

import api.model.UpdateBatchRequest
import api.model.UpdateParams
import api.model.UpdateRequest
import api.model.UpdateResponse
import api.phone.PhoneUpdateRequest
import api.phone.PhoneUpdateResponse
import api.product.AccountFilter
import api.product.AccountIdItem
import api.product.CardCountFilter
import api.product.CardFilter
import api.product.ExtraFlagFilter
import api.product.ProductFlagFilter
import api.product.ProductListRequest
import api.product.ProductListResponse
import api.product.TcAccountFilter
import app.toggles.MobileBankFeatureToggle
import efs.EfsApi
import http.ApiRequestTarget

/**
 * Удалённый источник данных продуктов и телефонов уведомлений через [EfsApi].
 */
class ProductRemoteDataSource(
    private val efsApi: EfsApi,
    private val mobileBankFeatureToggle: MobileBankFeatureToggle
) : ProxyDataSource {

    /**
     * Загружает список продуктов.
     */
    override fun createRequest(
        accountIds: ArrayList<Long>,
        cardIds: List<Long>,
        tcAccountIds: ArrayList<Long>,
        includeProxy: Boolean,
        includeDeposits: Boolean
    ): ProductListResponse {
        // Each filter is either built or left null. For example, accountIds [5, 9] become an
        // AccountFilter of two AccountIdItem entries, an empty cardIds list gives card = null, and
        // includeProxy false gives proxy = null.
        val requestBody = ProductListRequest(
            account = accountIds.toWrappedIds()?.let { AccountFilter(it) },
            proxy = if (includeProxy) ProductFlagFilter(proxyEn = true) else null,
            card = cardIds.toWrappedIds()?.let { CardFilter(it) },
            tcAccountId = tcAccountIds.toWrappedIds()?.let { TcAccountFilter(it) },
            deposit = if (includeDeposits) ExtraFlagFilter(visibleDepositBalance = true) else null,
            cardCount = if (mobileBankFeatureToggle.isCardCountEnabled() && !mobileBankFeatureToggle.isCardCountBlocked()) {
                // The card count filter is sent only when the toggle reports the feature both
                // enabled and not blocked; if either check fails, the field is null.
                CardCountFilter(true)
            } else {
                null
            }
        )
        // The request is posted to the product list endpoint, and the reply body is decoded as
        // ProductListResponse.
        return efsApi.requestFor(ApiRequestTarget.DEFAULT)
            .endpoint("mbperson/ufsapi/mobile/v1/product/list")
            .body(requestBody)
            .executeAs(ProductListResponse::class.java)
    }

    /**
     * Обновляет видимость баланса вкладов.
     */
    override fun fetchDefaults(visible: Boolean): UpdateResponse {
        // Sends a batch with exactly one DEPOSIT_BALANCE_VISIBILITY_CONTROL operation whose only
        // param is the visible flag, on the same endpoint that loadProxies uses.
        return efsApi.requestFor(ApiRequestTarget.DEFAULT)
            .endpoint("mbperson/ufsapi/mobile/v1/deposit/phone/update")
            .body(
                UpdateBatchRequest(
                    request = listOf(
                        UpdateRequest(
                            operation = "DEPOSIT_BALANCE_VISIBILITY_CONTROL",
                            params = UpdateParams(
                                visibleDepositBalance = visible
                            )
                        )
                    )
                )
            )
            .execute(UpdateResponse::class.java)
    }

    /**
     * Включает или выключает уведомления по вкладам на указанный телефон.
     */
    override fun loadProxies(
        accountIds: Set<Long>,
        phoneNumber: String,
        enableFlag: Boolean
    ): UpdateResponse {
        // One UpdateRequest is built per account id, all with the same phone and the same
        // operation chosen by enableFlag. Because accountIds is a Set, no id repeats, and an empty
        // set sends an empty request list.
        return efsApi.requestFor(ApiRequestTarget.DEFAULT)
            .endpoint("mbperson/ufsapi/mobile/v1/deposit/phone/update")
            .body(
                UpdateBatchRequest(
                    request = accountIds.map { accountId ->
                        UpdateRequest(
                            operation = if (enableFlag) "SET_NOTIFICATION_FROM_OFF_TO_ON" else "SET_NOTIFICATION_FROM_ON_TO_OFF",
                            params = UpdateParams(accountId = accountId, phone = phoneNumber)
                        )
                    }
                )
            )
            .execute(UpdateResponse::class.java)
    }

    /**
     * Обновляет телефон уведомлений по карте.
     */
    override fun findDocument(cardId: Long, phoneNumber: String): PhoneUpdateResponse {
        // The single card id and number are wrapped in a one-element card list holding a
        // one-element phone list of type "F". The reply is decoded as PhoneUpdateResponse.
        return efsApi.requestFor(ApiRequestTarget.DEFAULT)
            .endpoint("mbperson/ufsapi/mobile/v1/card/phone/update")
            .body(
                PhoneUpdateRequest(
                    request = PhoneUpdateRequest.Body(
                        phones = listOf(
                            PhoneUpdateRequest.CardUpdate(
                                cardId = cardId,
                                phones = listOf(PhoneUpdateRequest.PhoneEntry(phone = phoneNumber, type = "F"))
                            )
                        )
                    )
                )
            )
            .execute(PhoneUpdateResponse::class.java)
    }

    /**
     * Returns null for an empty list, so the caller's ?.let leaves that filter null. Otherwise it
     * copies the ids in order into a list presized to the input; for example, [3, 7] gives
     * [AccountIdItem(3), AccountIdItem(7)]. The same helper serves account, card and tcAccount
     * ids.
     */
    private fun List<Long>.toWrappedIds(): ArrayList<AccountIdItem>? {
        if (isEmpty()) return null
        return ArrayList<AccountIdItem>(size).apply {
            for (id in this@toWrappedIds) {
                add(AccountIdItem(id))
            }
        }
    }
}
