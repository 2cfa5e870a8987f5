/*
 * Feeds search bar input into the fragment's query and view model, and shows the result list only
 * while there is text.
 */
package elrivex.search.list

import android.view.View
import ru.sber.nova.core.view.search.AppBarSearchView
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.search.ElriVexSearchFragment
import textutils.TextUtils

/**
 * Обработчик ввода адреса в строку поиска.
 */
public class SearchQueryListener(
    private val fragment: ElriVexSearchFragment
) : AppBarSearchView.OnQueryListener {

    override fun onSearchSubmitted(
        sender: AppBarSearchView,
        query: String
    ) {
        // Only submission starts the timer that SearchItemClickListener ends.
        fragment.analyticsPlugin.startTimer()
        fragment.searchQuery = query
        fragment.mapObjectsRecyclerView.visibility = View.VISIBLE
        fragment.searchViewModel.search(fragment.searchQuery)
    }

    override fun onSearchTextChanged(
            sender: AppBarSearchView,
            newText: String
    ) {
        fragment.searchQuery = newText
        // Blank text such as "  " hides the list without searching. Any other change starts a new
        // search, which cancels the one from the previous keystroke.
        val hasNoEnteredValue = TextUtils.isBlank(newText)
        if (hasNoEnteredValue){
            fragment.mapObjectsRecyclerView.visibility = View.GONE
        }
        else {
            fragment.mapObjectsRecyclerView.visibility = View.VISIBLE
            fragment.searchViewModel.search(fragment.searchQuery)
        }
    }
}
