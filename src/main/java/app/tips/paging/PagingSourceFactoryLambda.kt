/*
 * Callable that Pager uses to create paging sources. It combines the repository and launcher
 * provider taken from the pager repository's dependencies with the team id, query and first-load
 * callbacks captured at creation.
 */
package app.tips.paging

import loadcallback.SuccessLoadCallback
import app.tips.TipsPagingSource
import errorcallback.CallErrorCallback

class PagingSourceFactoryLambda(
    private val pagingRepository: TipsPagerRepository,
    private val teamQrId: String,
    private val query: String,
    private val firstListCallErrorCallback: CallErrorCallback,
    private val firstSuccessLoadCallback: SuccessLoadCallback
) : () -> TipsPagingSource {

    /**
     * Returns a new TipsPagingSource on each call, because Paging needs a fresh source after every
     * invalidation.
     */
    override fun invoke(): TipsPagingSource {
        val depends = pagingRepository.pagingSourceFactory
        return TipsPagingSource(
            repository = depends.repository,
            launcherDataProvider = depends.launcherDataProvider,
            teamQrId = teamQrId,
            query = query,
            firstListCallErrorCallback = firstListCallErrorCallback,
            firstSuccessLoadCallback = firstSuccessLoadCallback
        )
    }

}
