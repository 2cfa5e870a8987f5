/*
 * Forwards each change of the search text to the fragment's view model as an OnSearch event;
 * submitting a query adds nothing more.
 */
package tips.insurance.ui

import screen.flow.Event

import ru.sber.nova.core.view.search.AppBarSearchView
import ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment.TipsSearchFragment

class SearchViewListener(
    val fragment: TipsSearchFragment
) : AppBarSearchView.OnQueryListener {

    override fun onSearchSubmitted(sender: AppBarSearchView, query: String) {
        // The search already follows every text change.
    }

    override fun onSearchTextChanged(sender: AppBarSearchView, newText: String) {
        val viewModel = fragment.viewModel
        // Sends an event on every edit, including when the text is cleared to empty.
        viewModel.onEvent(Event.OnSearch(newText))
    }
}
