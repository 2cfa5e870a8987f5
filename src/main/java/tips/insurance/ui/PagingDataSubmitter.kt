package tips.insurance.ui

import I7.A0

import androidx.paging.PagingData

import tipsadapter.TipsSearchPagingReceiver

/**
 * Each call forwards the given PagingData, of any element type, without filtering or buffering it.
 */
class PagingDataSubmitter(
    private val receiver: TipsSearchPagingReceiver
) {
    // Counts the new submission, then hands the data to the adapter's pager.
    suspend fun submitData(pagingData: PagingData<*>) {
        val paging = receiver.b
        paging.g.incrementAndGet()

        val pager = paging.f
        pager.g.a(0, A0(pager, pagingData, null))
    }
}
