/*
 * Renders the view model's page loading state onto the activity's views. start collects pageState
 * and passes each state to processState, which fills the screen for content, shows an alert on
 * error and reveals the progress frame while loading.
 */
package myincome

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayoutMediator
import intents.IntentExtras
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import lambdas.TabConfigurator
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.root.SempMyIncomeLoadingState
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.root.SempMyIncomePageType
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.root.SempMyIncomeActivity

class LoadingStateLauncher(private val activity: SempMyIncomeActivity) {

    suspend fun start() {
        // With CREATED, collection begins once the activity is created and is cancelled only when
        // it is destroyed, which is also when start returns.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            activity.viewModel.pageState
                .onEach { state -> state.processState() }
                .collect()
        }
    }

    private fun SempMyIncomeLoadingState.processState() {
        when (this) {
            is SempMyIncomeLoadingState.ContentState -> {
                // The adapter must be set before the TabLayoutMediator below is attached, because
                // attach throws when the pager has no adapter.
                activity.binding.viewPager.adapter = activity.pagerAdapter.value
                activity.binding.frame.visibility = View.GONE

                activity.binding.toolbar.title = content.title.text
                activity.binding.title.text = content.title.text
                activity.binding.firstCard.setTitleText(content.loadedCards.willBeCharged)
                activity.binding.secondCard.setTitleText(content.loadedCards.charged)
                activity.binding.thirdCard.setTitleText(content.loadedCards.notAvailable)
                // If menuItem is still null at this point, no listener is attached.
                val domainChangeListener = IncomeMenuClickListener(activity)
                activity.menuItem?.setOnMenuItemClickListener(domainChangeListener)

                // Tab configuration built from this content state
                TabLayoutMediator(
                    activity.binding.tabLayout,
                    activity.binding.viewPager,
                    TabConfigurator(this, 24)
                ).attach()

                // When the intent carries no page type, the Receipts tab opens; a position with no
                // matching tab leaves the selection unchanged.
                val openPageType = (IntentExtras.getParcelable(activity.intent, "KEY_PAGE_TYPE", SempMyIncomePageType::class.java)
                    ?: SempMyIncomePageType.Receipts)
                activity.binding.tabLayout.getTabAt(openPageType.position)?.select()
            }

            is SempMyIncomeLoadingState.ErrorState -> activity.showAlert(errorDescription)

            SempMyIncomeLoadingState.ProgressState -> activity.binding.frame.visibility = View.VISIBLE
        }
    }
}
