package loanmodels

import app.compose.lambda.CardButtons

/**
 * What a loan screen's custom card shows: title and message with their style numbers (titles run
 * 1 to 3, messages 0 to 2, large to small), the button rows and whether a top margin is added.
 */
data class LoanCustomCardModel(
    @JvmField val title: String? = null,
    @JvmField val titleStyle: Int = 0,
    @JvmField val message: String? = null,
    @JvmField val messageStyle: Int = 3,
    @JvmField val buttons: CardButtons? = null,
    @JvmField val marginTopEnabled: Boolean = false,
)
