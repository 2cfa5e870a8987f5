/*
 * Handles clicks from many unrelated screens through one View.OnClickListener. caseId picks the
 * branch, and holder and extra are cast to whatever that branch expects. A wrong pairing throws
 * ClassCastException at click time, not at construction. The branches cover workflow events,
 * tariff change confirmation, opening link documents, item selection, banner routing, credit
 * letter documents and list item clicks. Any caseId above 6 runs the website check.
 */
package app.view.actions

import alertaction.TagAction
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import bannerholders.BannerViewHolder
import banners.ActionEvent
import banners.BannerRequest
import checkwebsitestate.CheckWebsiteState
import checkwebsitevm.CheckWebsiteTask
import documents.DocumentsApi
import itemselection.SelectableItem
import itemselection.SelectionBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import letterdocs.FocusListener
import linkmodels.LinkItems
import linkviews.LinksAdapter
import listevents.ListController
import listevents.ListEvent
import locator.ServiceLocator
import primeanalytics.PrimeTariffEvent
import primeproduct.StatementItem
import primeproductlist.ProductList
import primetariff.ClientsListResponse
import primeviewmodel.MsPrimeTariffViewModel
import ru.sber.nova.components.textfields.DesignTextInputBaseField
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertFactory
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.feature.efs.checkwebsite.impl.presentation.view.search.CheckWebsiteFragment
import ru.melrano.mobile.feature.efs.creditletter.impl.models.data.bean.CreditLetterDocument
import ru.melrano.mobile.feature.prime.impl.subscription.presentation.view.MsPrimeChangeTariffFragment
import textutils.TextUtils
import weburl.UrlPatterns
import workflowpresenter.BasePresenter

// Shared click listener; caseId selects which screen's handler runs.
class ClickRouter(val caseId: Int, val holder: Any, val extra: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                val presenter = holder as WorkflowEventPresenter
                val event = extra as ResourceEvent
                presenter.eventTracker.track(event)
                // Tracking comes before handling, so the event is recorded even if handling
                // throws.
                presenter.handleEvent(event, BasePresenter.BackAction.DEFAULT)
            }
            1 -> {
                val fragment = holder as MsPrimeChangeTariffFragment
                val context = fragment.requireContext()
                // hide the soft keyboard before the dialog is shown
                val inputMethodManager = context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                val alert = (extra as ClientsListResponse).alert
                val positiveAction = AlertDescription.ButtonAction(
                    2132028253,
                    TagAction("ALERT_ACTION_TAG_CHANGE_TARIFF_POSITIVE")
                )
                val negativeAction = AlertDescription.ButtonAction.dismiss(2132019829)
                val description = AlertFactory.create(2132028254, alert.message)
                description.positiveButton = positiveAction
                description.negativeButton = negativeAction
                // The change-tariff event is sent in the same click as showing the dialog; it does
                // not wait for the positive button.
                fragment.showCustomDialog(description)
                val viewModel = fragment.obtainViewModel() as MsPrimeTariffViewModel
                val tariffId = viewModel.currentTariffId
                val tariffState = viewModel.tariffState
                // Code and title both come from the first product of the current tariff state.
                // When the state, tariff or first product is absent, the code becomes "" and the
                // title null.
                val productCode = ((tariffState.d() as ClientsListResponse?)?.tariff
                    ?.let { ProductList(it.products).firstOrNull() } as StatementItem?)?.code ?: ""
                val productTitle = ((tariffState.d() as ClientsListResponse?)?.tariff
                    ?.let { ProductList(it.products).firstOrNull() } as StatementItem?)?.title
                val tariffEvent = PrimeTariffEvent(null, viewModel.promoSource, productCode, tariffId, productTitle)
                viewModel.changeTariffEvent.send(tariffEvent)
            }
            2 -> {
                val clickHandler = holder as LinksAdapter.LinkViewHolder.ClickBinding
                val link = extra as LinkItems.Link
                val value = link.value
                // Analytics get the link's value before the document opener receives its url as a
                // one-element list.
                clickHandler.analytics.onLinkClick(value)
                val context = view.context
                val url = link.url
                ServiceLocator.instance.get(DocumentsApi::class.java).getDocumentOpener()
                    .open(context, listOf(url), context.getString(2132037552), null)
            }
            3 -> {
                val onSelectionChanged = (holder as SelectionBinder).onSelectionChanged
                // This branch always reports true, so the click never deselects an item.
                onSelectionChanged.invoke(extra as SelectableItem, true)
            }
            4 -> {
                val bannerHolder = holder as BannerViewHolder
                val banner = extra as ActionEvent.Banner
                // A banner without link text does nothing, not even tracking.
                if (TextUtils.hasText(banner.link)) {
                    bannerHolder.tracker.track(banner.analytics, "TARGET_BANNER_VIEW")
                    val context = (bannerHolder.view as View).context
                    val request = BannerRequest(banner.link)
                    bannerHolder.router.open(context, request, banner.id)
                }
            }
            5 -> {
                (holder as FocusListener).onDocumentClick(extra as CreditLetterDocument)
            }
            6 -> {
                val id = (extra as ListEvent.ItemClick).id
                (holder as ListController).onItemClick(id)
            }
            else -> {
                val viewModel = (holder as CheckWebsiteFragment).checkWebsiteViewModel
                var url = (extra as DesignTextInputBaseField).textValue.toString()
                // Any running check is cancelled first, even when the new input then turns out
                // invalid.
                viewModel.checkJob?.cancel()
                if (UrlPatterns.urlPattern.matcher(url).matches()) {
                    if (!url.startsWith("https://") && !url.startsWith("http://") &&
                        !UrlPatterns.fullUrlPattern.matcher(url).matches()
                    ) {
                        url = "https://$url"
                    }
                    viewModel.state.value = CheckWebsiteState.Loading
                    viewModel.checkedUrl.value = url
                    viewModel.analytics.onCheckStarted()
                    // The job is stored so the next click can cancel it.
                    viewModel.checkJob = viewModel.viewModelScope.launch(
                        viewModel.dispatcher,
                        block = CheckWebsiteTask(viewModel, url, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    // Invalid input only sets isUrlValid to false; state and checkedUrl keep their
                    // previous values.
                    viewModel.isUrlValid.value = false
                }
            }
        }
    }
}
