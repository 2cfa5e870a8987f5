/*
 * Collects the view model's paging data stream and passes each emission to the fragment's search
 * adapter through PagingDataSubmitter.
 */
package tips.insurance.ui

import kotlinx.coroutines.flow.collectLatest

import ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment.TipsSearchFragment

class TipsSearchCollector(
    val fragment: TipsSearchFragment
) {
    suspend fun collect() {
        val viewModel = fragment.viewModel
        val searchInput = PagingDataSubmitter(fragment.getSearchInput())

        // collectLatest cancels a submitData that is still suspended when a newer PagingData
        // arrives.
        viewModel.pagingData.collectLatest { pagingData ->
            searchInput.submitData(pagingData)
        }
    }
}
