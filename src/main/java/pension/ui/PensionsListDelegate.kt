/*
 * Shows the pensions list inside a parent view. It inserts a RecyclerView, starts the view model's
 * setup and then reacts to two observed streams: it swaps in each new adapter and opens each
 * emitted link through the deeplink router. The view model is obtained from the pensions inner API
 * when the delegate is constructed, and clearViewModel lets the owner release it by hand.
 */
package pension.ui

import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import viewmodel.BaseViewModel
import deeplink.DeeplinkApi
import delegate.BaseDelegate
import locator.ServiceLocator
import kotlinx.coroutines.launch
import pension.presentation.PensionsViewModel
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.insurance.pension.api.di.PensionsApi
import ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions.inner.PensionsInnerApi

public class PensionsListDelegate : BaseDelegate() {
    private val viewModel: PensionsViewModel =
            ServiceLocator.getInnerApi(PensionsApi::class.java, PensionsInnerApi::class.java)
                    .getScreenFactory()

    /**
     * Assigned in setupView; showList would throw if an adapter arrived before that.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * Forces the parent to full width, and reassigning the layout params makes the change take
     * effect.
     */
    override fun setupView(parent: ViewGroup) {
        (parent.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }).let {
            parent.layoutParams = it
        }
        recyclerView =
                RecyclerView(parent.context).apply {
                    // Nested scrolling is off and the height wraps content, so the list sizes
                    // itself to its rows rather than scrolling on its own.
                    isNestedScrollingEnabled = false
                    layoutManager = LinearLayoutManager(parent.context)
                    layoutParams =
                            ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                }
        parent.addView(recyclerView)
        // Setup runs in the view model's own scope, not the delegate's. The observers below are
        // registered right after the launch, without waiting for setup to finish.
        viewModel.viewModelScope.launch { viewModel.setup() }
        // Both observers are registered only after recyclerView is assigned, because showList
        // writes to it; each emitted adapter replaces the previous one whole.
        viewModel.items.observe(lifecycleOwner, ::showList)
        viewModel.links.observe(lifecycleOwner, ::openLink)
    }

    /** Очистить viewModel */
    public fun clearViewModel() {
        (viewModel as BaseViewModel).onCleared()
    }

    private fun showList(adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
    }

    /**
     * Each emitted link string is parsed and opened with no check here on its scheme or content.
     */
    private fun openLink(link: String) {
        ServiceLocator.apis.getApi(DeeplinkApi::class.java)
            .getDeeplinkRouter()
            .open(DeeplinkUri.from(Uri.parse(link)))
    }
}
