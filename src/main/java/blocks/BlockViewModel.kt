package blocks

import io.reactivex.disposables.CompositeDisposable

/**
 * One block of a screen's list (a header, a cell, a banner...). The list adapter picks the
 * block's layout by its [getViewType].
 */
abstract class BlockViewModel {
    open fun getViewType(): Int = 0

    /** The id of the search request the block sends; 0 for a block that sends none. */
    open fun getSearchRequestId(): Int = 0

    /** The subscriptions of the block's requests, released together. */
    val disposables = CompositeDisposable()
}
