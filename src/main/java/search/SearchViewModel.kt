package search

import androidx.lifecycle.ViewModel

/** Stand-in for a search view model, of a feature the first commit doesn't hold; keeps the last query. */
class SearchViewModel : ViewModel() {
    var query: String? = null
        private set

    companion object {
        fun onQueryChanged(viewModel: SearchViewModel, query: String?): Any? {
            viewModel.query = query
            return Unit
        }
    }

    /** The search's suggestions: who hears one chosen or deleted. */
    val suggestState = SuggestState()

    class SuggestState {
        lateinit var listener: suggest.SuggestSource
    }
}
