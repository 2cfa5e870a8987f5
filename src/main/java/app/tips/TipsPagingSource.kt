/*
 * Pages the staff list for a team QR id and a search query, with page numbers starting at 0 as
 * keys. load() fetches one page from the tips source and turns success into a Page and failure
 * into an Error. The two callbacks fire only for page 0.
 */
package app.tips

import androidx.paging.PagingSource
import androidx.paging.PagingState
import errorcallback.CallErrorCallback
import lambdas.IndexedProducer
import launcher.LauncherDataProvider
import loadcallback.SuccessLoadCallback
import app.tips.model.StaffModel
import app.tips.model.TipsMainScreenModel
import source.TipsSource
import tipsresult.TipsResult
import ru.melrano.mobile.feature.efs.tips.impl.models.domain.common.TipsErrorModel

class TipsPagingSource(
    val repository: TipsSource,
    val launcherDataProvider: LauncherDataProvider,
    val teamQrId: String,
    val query: String,
    val firstListCallErrorCallback: CallErrorCallback,
    val firstSuccessLoadCallback: SuccessLoadCallback,
) : PagingSource<Int, StaffModel>() {

    // upper bound for the requested page size
    val initialLoadSize: Lazy<Any?> = lazy(IndexedProducer(this, 6))

    /**
     * Takes the page nearest the anchor and returns prevKey + 1, or nextKey - 1 when there is no
     * previous page. A page with prevKey 2 gives 3, and a first page with nextKey 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, StaffModel>): Int? {
        val anchorPosition: Int? = state.anchorPosition
        if (anchorPosition != null) {
            val page = state.closestPageToPosition(anchorPosition)
            if (page != null) {
                var key: Int? = page.prevKey
                val adjacentKey: Int
                if (key != null) {
                    adjacentKey = key + 1
                } else {
                    key = page.nextKey
                    if (key == null) return null
                    adjacentKey = key - 1
                }
                return adjacentKey
            }
            return null
        } else {
            return null
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StaffModel> {
        val page: Int = params.key ?: 0
        val maxPageSize: Int = (initialLoadSize.value as Number).toInt()
        // The size only decides whether more pages follow, because loadTips receives just the page
        // number and the query.
        val pageSize: Int = params.loadSize.coerceAtMost(maxPageSize)
        val loadResult: TipsResult<TipsMainScreenModel, TipsErrorModel> = repository.loadTips(teamQrId, page, query)
        return when (loadResult) {
            is TipsResult.SuccessResult -> {
                val staff: List<StaffModel> = loadResult.data.staffSection.staffList
                // With pageSize 20, a page of 15 items ends paging with nextKey null, while a page
                // of 20 items leads to page + 1.
                val nextKey: Int? = if (staff.size < pageSize) null else page + 1
                val prevKey: Int? = if (page == 0) null else page - 1
                if (page == 0) {
                    firstSuccessLoadCallback.invoke()
                }
                LoadResult.Page(staff, prevKey, nextKey)
            }
            is TipsResult.ErrorResult -> {
                if (page == 0) {
                    firstListCallErrorCallback.invoke(loadResult.error)
                }
                LoadResult.Error(IllegalStateException())
            }
        }
    }

}
