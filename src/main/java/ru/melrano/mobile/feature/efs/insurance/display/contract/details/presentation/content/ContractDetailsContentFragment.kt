/*
 * Shows one contract's content block as a list and tells other listeners when the screen comes
 * back into view. `onCreate` reads the arguments and registers `resumeSignal` with the shared
 * event container under the contract id. It then builds the view model from the injected creator
 * and the parsed content info. `onViewCreated` wires the adapter to the view model's items, and
 * `onResume` scrolls to the top and fires the signal. `resolveDependencies` must have run before
 * `onCreate`, because `onCreate` reads both fields it sets.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import viewmodel.LiveEvent
import viewmodel.ViewModelFactory
import bundle.BundleUtils
import contentevents.EventContainer
import contentfactory.ViewModelCreator
import contentfactory.ViewModelCreatorProvider
import contentmodel.ContractDetailsContentViewModel
import locator.ServiceLocator
import recycler.ItemAdapter
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.di.InsuranceContractInnerApi
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsContentInfo

internal class ContractDetailsContentFragment : CoreFragment(R.layout.inp_fragment_contract_details_content) {

    private lateinit var viewModel: ContractDetailsContentViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var eventContainer: EventContainer
    private lateinit var itemsAdapter: ItemAdapter
    private lateinit var viewModelCreator: ViewModelCreator<ContractDetailsContentViewModel, ContractDetailsContentInfo>

    // When set, the next resume does not notify listeners
    private var needToSkip: Boolean = false
    private lateinit var contentInfo: ContractDetailsContentInfo
    /**
     * Registered under the contract id in `onCreate` and removed in `onDestroy`; setting a value
     * notifies whoever the container hands it to.
     */
    private val resumeSignal = LiveEvent<Any>()

    /**
     * Fills `eventContainer` and `viewModelCreator` from the inner API; any use of them before
     * this runs throws an uninitialized-property error.
     */
    override fun resolveDependencies() {
        with(ServiceLocator.FeatureLocator.getDependency(InsuranceContractInnerApi::class.java)) {
            eventContainer = router
            viewModelCreator = contentLoader
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recycler_view)
        // `viewModel` is set in `onCreate`, which runs before the view exists, so it is ready
        // here.
        itemsAdapter = ItemAdapter(viewLifecycleOwner, viewModel.adapterDelegate)
        recyclerView.adapter = itemsAdapter
        viewModel.observedEvents.observe(viewLifecycleOwner) { items ->
            itemsAdapter.submitList(items)
        }
        // Builds the item list for the block type on every view creation, so a recreated view
        // repopulates from the current content info.
        viewModel.contentItems.value = viewModel.contentItemFactory.getContentItems(viewModel.infoContent.contentBlockType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // Defaults to false when the key is absent, so the first resume notifies unless the caller
        // asked otherwise.
        needToSkip = arguments.getBoolean("ARG_IS_NEED_TO_SKIP")
        // Fails fast with an exception if the content info argument is missing.
        contentInfo = requireNotNull(
            BundleUtils.getParcelableCompat(arguments, "ARG_CONTENT_INFO", ContractDetailsContentInfo::class.java)
        )
        eventContainer.addResumedEvent(contentInfo.contractId, resumeSignal)
        // The factory wraps the creator with this fragment's content info, so the view model is
        // built for this contract and kept across configuration changes.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory<ContractDetailsContentViewModel>(ViewModelCreatorProvider(viewModelCreator, contentInfo), null)
        ).get(ContractDetailsContentViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        scrollToTop()
        // With the flag set, only the signal and the prolong-params notice are skipped; the scroll
        // above still runs.
        if (!needToSkip) {
            resumeSignal.value = Unit
            viewModel.notifyNeedShowProlongParamsSetter()
        }
        // Cleared on every resume, so a skip covers only the first resume after creation.
        needToSkip = false
    }

    override fun onDestroy() {
        // Unregisters before `super.onDestroy` so the container no longer holds this fragment's
        // signal.
        eventContainer.removeResumedEvent(contentInfo.contractId)
        super.onDestroy()
    }

    private fun scrollToTop() {
        // Avoids scrolling an empty list; with zero items there is no position 0.
        if (itemsAdapter.itemCount > 0) {
            recyclerView.scrollToPosition(0)
        }
    }
}
