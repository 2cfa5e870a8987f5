package piggybankdto

import java.math.BigDecimal

/** A child's piggy bank card as the back end sends it, with the account it is kept on. */
data class CardItemDto(
    val isSecret: Boolean = false,
    val title: String? = null,
    val description: String? = null,
    val price: BigDecimal? = null,
    val progressBarPercent: Int? = null,
    val account: AccountDto = AccountDto(),
    val pictureUrl: String? = null,
    val sourceUrl: String? = null,
) {
    /** The account the piggy bank's money is kept on. */
    data class AccountDto(
        val number: String? = null,
        val owner: String? = null,
        val balance: BigDecimal = BigDecimal.ZERO,
    )
}

/** The piggy banks of one child, as the back end sends them. */
data class PiggyBankListDto(
    val childName: String? = null,
    val title: String? = null,
    val text: String? = null,
    val additionalText: String? = null,
    val piggyBankList: List<PiggyBankDto>? = null,
)

/** One piggy bank of the list. */
data class PiggyBankDto(
    val piggyBankId: String? = null,
    val isSecret: Boolean = false,
    val title: String? = null,
    val balanceInfo: String? = null,
    val balanceInfoMessage: String? = null,
    val pictureUrl: String? = null,
)
