package cardinfo

import java.math.BigDecimal

/** The outcome of a request, as the mobile-bank detail reads it from the product status. */
typealias ApiResponse = connector.ConnectorStatus

enum class CardState { ACTIVE, BLOCKED, CLOSED }

/** One phone connected to a card's notifications. */
data class CardPhone(
    val phoneNumber: String,
    val connected: Boolean,
    val main: Boolean,
)

/** The monthly fee of a card's notifications. */
data class FeeInfo(val amount: BigDecimal?)

/** A card's mobile-bank state: its phones, state and fee. */
data class CardInfoResponse(
    val id: Long,
    val state: CardState,
    val phones: List<CardPhone>?,
    val feeInfo: FeeInfo?,
)
