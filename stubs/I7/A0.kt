// Stand-in for the minified AndroidX paging lambda I7.A0 (PagingDataPresenter's collectFrom body): it shows
// [pagingData] through the presenter's adapter.
package I7

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.PagingDataPresenter
import kotlin.coroutines.Continuation

class A0(
    private val presenter: PagingDataPresenter,
    private val pagingData: PagingData<*>,
    @Suppress("unused") private val continuation: Continuation<*>?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {
        (presenter.adapter as PagingDataAdapter<Any, *>).submitData(pagingData as PagingData<Any>)
    }
}
