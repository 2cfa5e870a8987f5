package topbankdto

/** The banks offered for a transfer: the fast payments system, transfers abroad and the other banks. */
data class TopBanksResponse(
    val sbp: TopBankResponse?,
    val countries: TopBankResponse?,
    val banks: List<TopBankResponse>,
)

/** One bank of the list: its name, ids and icon, and [topBankListId], its place in the list. */
data class TopBankResponse(
    val name: String,
    val sbpId: String?,
    val icon: String?,
    val ecosystemId: String? = null,
    val topBankListId: Int? = null,
)
