package piggybankmodel

/** A piggy bank card ready to show: amounts already formatted. */
data class CardItemModel(
    val isSecret: Boolean,
    val title: String?,
    val description: String?,
    val price: String?,
    val progress: Int?,
    val accountNumber: String?,
    val imageLink: String?,
    val sourceUrl: String?,
    val owner: String?,
    val balance: String,
)

/** A child's piggy banks ready to show. */
data class PiggyBankListModel(
    val childName: String?,
    val title: String?,
    val text: String?,
    val additionalText: String?,
    val piggyBankList: List<PiggyBankModel>,
)

/** One piggy bank of the list. */
data class PiggyBankModel(
    val piggyBankId: String?,
    val isSecret: Boolean,
    val title: String?,
    val balanceInfo: String?,
    val balanceInfoMessage: String?,
    val pictureUrl: String?,
)
