// Stand-in for androidx.paging.AsyncPagingDataDiffer, PagingDataPresenter and SingleRunner (AndroidX paging,
// served only as an AAR), under the minified member names the app's decompiled code calls: the differ's
// submission counter `g` and presenter `f`, the presenter's runner `g`, whose `a` runs a submission (I7.A0),
// and its receiver `d`, whose `N` retries what failed.
// A submission shows the data in the differ's adapter (PagingDataAdapter.submitData).
package androidx.paging

import java.util.concurrent.atomic.AtomicInteger

class AsyncPagingDataDiffer(adapter: PagingDataAdapter<*, *>) {
    /** How many submissions were made. */
    val g = AtomicInteger()

    /** The presenter that shows the submitted data. */
    val f = PagingDataPresenter(adapter)
}

class PagingDataPresenter(val adapter: PagingDataAdapter<*, *>) {
    /** Runs the presenter's submissions one at a time. */
    val g = SingleRunner()

    /** Where retries go: the adapter's retry. */
    val d: UiReceiver? = UiReceiver(adapter)
}

class UiReceiver(private val adapter: PagingDataAdapter<*, *>) {
    /** Retries what failed to load. */
    fun N() = adapter.retry()
}

class SingleRunner {
    /** Runs [block]; a later submission supersedes an earlier one in the adapter. */
    suspend fun a(priority: Int, block: I7.A0) {
        block.invoke()
    }
}
