/*
 * Rebuilds the search fragment's toolbar from each toolbar state the view model emits while the
 * fragment is started. It makes the toolbar the activity's action bar, sets a tinted navigation
 * icon, title, click handler and view delegate, and copies the search hint into the search view.
 */
package tips.insurance.ui

import viewsupport.ViewSupport
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import ru.melrano.mobile.feature.efs.tips.impl.presentation.TipsActivity
import ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment.TipsSearchFragment
import theme.ColorResolver
import click.ToolbarNavigationClick

class TipsSearchLifecycleCollector(private val fragment: TipsSearchFragment) {

    suspend fun run() {
        fragment.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            fragment.viewModel
                .toolbarState
                .collectLatest { event ->
                    val binding = fragment.binding
                    val view = fragment.binding.toolbar
                    (fragment.activity as TipsActivity).setSupportActionBar(view)
                    view.navigationIcon = ColorResolver.getTintedDrawable(
                        view.context,
                        R.drawable.validation,
                        R.attr.colorControlNormal
                    )
                    view.title = event.title
                    val navigatorDebounceAction = ToolbarNavigationClick(fragment, 3)
                    view.setNavigationOnClickListener(navigatorDebounceAction)
                    ViewSupport.setDelegate(
                        fragment.binding.toolbar,
                        TipsSearchToolbarListener(),
                    )
                    binding.searchView.queryHint = event.searchHint
                }
        }
    }
}
