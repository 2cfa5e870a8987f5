package sorting

import ru.melrano.mobile.feature.transfers.classic.models.domain.unitedtransfers.TopBank

/** Orders banks by their place in the bank list (kind 3); a bank with no place goes last. */
class IndexedComparator(private val kind: Int) : Comparator<TopBank> {
    override fun compare(first: TopBank, second: TopBank): Int =
        compareValues(first.topBankListId ?: Int.MAX_VALUE, second.topBankListId ?: Int.MAX_VALUE)
}
