package topbankview

import ru.melrano.mobile.feature.transfers.classic.models.domain.unitedtransfers.TopBank

/** The bank list as shown: the fast payments entry, the abroad entry and the other banks in order. */
data class TopBankListViewEntity(
    val pb: TopBank?,
    val international: TopBank?,
    val other: List<TopBank>,
)
