package locals

import androidx.compose.runtime.compositionLocalOf

/** Listens to the search field in a screen's toolbar: each change of the query. */
interface SearchToolbarListener {
    fun onSearchQueryChanged(query: String)
}

/** The search toolbar listener of the screen being composed; null where the screen has no search. */
val LocalSearchToolbarListener = compositionLocalOf<SearchToolbarListener?> { null }
