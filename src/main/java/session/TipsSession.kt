/*
 * A view-model factory for one tips search: it holds the team id and the search's dependencies,
 * and each create call builds a fresh TipsSearchViewModel from the id, the paging repository and
 * the analytics plugin.
 */
package session

import analytics.AnalyticsPlugin
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mappers.ContentMapper
import mappers.SharedMapper
import source.TipsSource
import tipssource.PagingRepository
import tipsviewmodel.TipsSearchViewModel

/** One search among the staff of team [id]: makes the search screen's view model. */
class TipsSession(
    val id: String,
    val pagingRepository: PagingRepository,
    val tipsSource: TipsSource,
    val analyticsPlugin: AnalyticsPlugin,
    val contentMapper: ContentMapper,
    val sharedMapper: SharedMapper,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for TipsSearchViewModel or any of its supertypes, such as ViewModel, so the cast
        // below holds; any other class throws IllegalArgumentException.
        require(modelClass.isAssignableFrom(TipsSearchViewModel::class.java)) { "A tips session makes no ${modelClass.name}" }
        return TipsSearchViewModel(id, pagingRepository, analyticsPlugin) as T
    }
}
