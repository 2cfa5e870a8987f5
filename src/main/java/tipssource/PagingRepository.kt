package tipssource

import errorcallback.CallErrorCallback
import kotlinx.coroutines.flow.Flow
import loadcallback.SuccessLoadCallback

/** Pages of a team's staff for the tips search, as a flow of paging data. */
interface PagingRepository {
    /** The pages of team [teamQrId] filtered by [query]; the callbacks hear how the first page went. */
    fun createPagedFlow(
        teamQrId: String,
        query: String,
        firstListCallErrorCallback: CallErrorCallback,
        firstSuccessLoadCallback: SuccessLoadCallback,
    ): Flow<*>
}
