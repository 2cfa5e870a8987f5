package blocks

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * One block of a screen's list (a header, a cell, a banner...). The list adapter picks the
 * block's layout by its [getViewType]. A screen that keeps a block as its view model (the safe box
 * map search) releases the block's requests when the screen is gone.
 */
abstract class BlockViewModel : ViewModel() {
    open fun getViewType(): Int = 0

    /** The id of the search request the block sends; 0 for a block that sends none. */
    open fun getSearchRequestId(): Int = 0

    /** The subscriptions of the block's requests, released together. */
    val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
    }
}
