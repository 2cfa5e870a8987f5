package api.product

/**
 * The product list request: each filter is null when its section is left out of the request (no ids,
 * or its flag not asked for).
 */
data class ProductListRequest(
    val account: AccountFilter? = null,
    val proxy: ProductFlagFilter? = null,
    val card: CardFilter? = null,
    val tcAccountId: TcAccountFilter? = null,
    val deposit: ExtraFlagFilter? = null,
    val cardCount: CardCountFilter? = null,
)

/** One product id, as the request's id lists carry it. */
data class AccountIdItem(val id: Long)

data class AccountFilter(val ids: List<AccountIdItem>)

data class CardFilter(val ids: List<AccountIdItem>)

data class TcAccountFilter(val ids: List<AccountIdItem>)

/** Asks for the proxies' products too. */
data class ProductFlagFilter(val proxyEn: Boolean)

/** Asks for the deposits whose balance is shown. */
data class ExtraFlagFilter(val visibleDepositBalance: Boolean)

/** Asks for the number of cards. */
data class CardCountFilter(val enabled: Boolean)
