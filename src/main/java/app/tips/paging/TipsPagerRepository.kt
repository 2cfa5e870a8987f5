/*
 * Builds a Paging flow of tips for a team and query. Page size and initial load size are resolved
 * lazily from config providers and read again as plain Numbers when the PagingConfig is built.
 * Each call creates a new Pager. Its source factory reads this repository's dependencies and keeps
 * the caller's callbacks, so every source the Pager creates reports through those callbacks.
 */
package app.tips.paging

import pagingconfig.PagingConfigFactory
import loadcallback.SuccessLoadCallback
import configvalue.ConfigValueProvider
import launcher.LauncherDataProvider
import androidx.paging.Pager
import androidx.paging.PagingConfig
import tipssource.PagingRepository
import app.tips.TipsDependencies
import app.tips.TipsPagingSource
import errorcallback.CallErrorCallback
import kotlinx.coroutines.flow.Flow

class TipsPagerRepository(
    val launcherDataProvider: LauncherDataProvider,
    val pagingSourceFactory: TipsDependencies,
) : PagingRepository {

    /**
     * Each size is resolved on first access and then reused for every flow this instance creates.
     */
    private val pageSize by lazy(ConfigValueProvider(this, 3))
    private val initialLoadSize by lazy(PagingConfigFactory(this, 5))

    override fun createPagedFlow(
        teamQrId: String,
        query: String,
        firstListCallErrorCallback: CallErrorCallback,
        firstSuccessLoadCallback: SuccessLoadCallback
    ): Flow<*> {
        val config = createPagingConfig()
        val pagingSourceFactory = createPagingSourceFactory(
            teamQrId,
            query,
            firstListCallErrorCallback,
            firstSuccessLoadCallback
        )

        // The Pager keeps the factory and calls it for each new source. The returned flow stays
        // cold until it is collected.
        return Pager(
            config = config,
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    /**
     * Both lazy values must resolve to a Number; any other type throws ClassCastException when the
     * flow is created.
     */
    private fun createPagingConfig() = PagingConfig(
        pageSize = (pageSize as Number).toInt(),
        initialLoadSize = (initialLoadSize as Number).toInt()
    )

    private fun createPagingSourceFactory(
        teamQrId: String,
        query: String,
        firstListCallErrorCallback: CallErrorCallback,
        firstSuccessLoadCallback: SuccessLoadCallback
    ): () -> TipsPagingSource {
        return PagingSourceFactoryLambda(
            pagingRepository = this,
            teamQrId = teamQrId,
            query = query,
            firstListCallErrorCallback = firstListCallErrorCallback,
            firstSuccessLoadCallback = firstSuccessLoadCallback
        )
    }
}
