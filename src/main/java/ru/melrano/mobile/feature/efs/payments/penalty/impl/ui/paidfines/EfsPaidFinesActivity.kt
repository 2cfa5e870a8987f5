/*
 * Shows the paid fines for the document requests passed in this activity's intent and reacts to
 * taps on the list. injectDependencies fills the feature toggle, launcher, analytics plugins,
 * holder factory and view model, and onCreateActivity and onEvent read them, so it has to run
 * first. onCreateActivity builds the toolbar and the adapter, feeds the adapter from visibleItems,
 * then starts a load. Rows report filter, reload and bill taps back through onEvent, which updates
 * the view model, reloads or opens bill details.
 */
package ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.paidfines

import analytics.PenaltiesAnalyticsPlugin
import analytics.VehicleProfileAnalyticsPlugin
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import eventhandlers.EventHandler
import penalties.EfsPenaltiesFeatureToggle
import intents.IntentExtras
import launcher.BillsDetailsLauncher
import listadapter.BillsAdapter
import listadapter.ItemViewHolderFactory
import locator.ServiceLocator
import paidfinesevents.BillClick
import paidfinesevents.FilterSelected
import paidfinesevents.ReloadClick
import paidfinesvm.PaidFinesViewModel
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.payments.penalty.api.di.EfsPenaltiesFeatureApi
import ru.melrano.mobile.feature.efs.payments.penalty.impl.R
import ru.melrano.mobile.feature.efs.payments.penalty.impl.di.session.EfsPenaltiesInnerApi
import ru.melrano.mobile.feature.efs.payments.penalty.impl.models.data.main.bills.DocumentRequest
import screenevents.ScreenEvent
import shimmer.ShimmerItem
import analytics.AnalyticsEvent

class EfsPaidFinesActivity : BaseActivity(), EventHandler {

    lateinit var billsRecyclerView: RecyclerView
    lateinit var billsAdapter: BillsAdapter
    lateinit var itemViewHolderFactory: ItemViewHolderFactory
    lateinit var viewModel: PaidFinesViewModel
    lateinit var penaltiesAnalyticsPlugin: PenaltiesAnalyticsPlugin
    lateinit var vehicleProfileAnalyticsPlugin: VehicleProfileAnalyticsPlugin
    lateinit var efsPenaltiesFeatureToggle: EfsPenaltiesFeatureToggle
    lateinit var billsDetailsLauncher: BillsDetailsLauncher

    /**
     * The activity passes itself to BillsAdapter as its EventHandler, so taps on the list arrive
     * here and are dispatched by event type.
     */
    override fun onEvent(event: ScreenEvent) {
        when (event) {
            is FilterSelected -> {
                // The filter id is stored before updateBills so that the recomputed list uses the
                // newly selected filter.
                viewModel.filterId = event.id
                viewModel.updateBills()
            }
            is ReloadClick -> loadBills()
            is BillClick -> {
                // When bill details are switched off, a bill tap does nothing at all, and no
                // analytics event is sent.
                if (efsPenaltiesFeatureToggle.isBillsDetailsEnabled()) {
                    billsDetailsLauncher.launch(this, viewModel.getBillsDetailsParams(event.documentId))
                    val analyticsEvent = AnalyticsEvent("PaymentsFines Vehicle Paid Select Click")
                        .addParam("From", vehicleProfileAnalyticsPlugin.source, true)
                    vehicleProfileAnalyticsPlugin.analytics.logEvent(analyticsEvent)
                }
            }
        }
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.efs_fpp_paid_fines_activity)
        // The screen-start event is sent only while the new analytics is switched off, and its
        // source is always "other".
        if (!efsPenaltiesFeatureToggle.isNewAnalyticsEnabled()) {
            val analyticsEvent = AnalyticsEvent("PaymentsFines Paid Screen Start")
                .addParam("From", "other", true)
            penaltiesAnalyticsPlugin.analytics.logEvent(analyticsEvent)
        }
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setTitle(getString(R.string.efs_fpp_paid_fines_title))
            it.setHomeButtonEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }
        // The toolbar's up arrow goes through onBackPressed, so it behaves the same as the system
        // back action.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        billsRecyclerView = findViewById(R.id.fragment_bills_recycler_view)
        billsAdapter = BillsAdapter(itemViewHolderFactory, this)
        billsRecyclerView.adapter = billsAdapter
        // loadBills writes to items, not visibleItems, so the adapter gets whatever the view model
        // exposes from visibleItems.
        viewModel.visibleItems.observe(this) { items -> billsAdapter.setItems(items) }
        loadBills()
    }

    override fun injectDependencies() {
        efsPenaltiesFeatureToggle =
            getFeatureToggle(EfsPenaltiesFeatureToggle::class.java)
        val api: EfsPenaltiesInnerApi =
            ServiceLocator.getInnerApi(EfsPenaltiesFeatureApi::class.java, EfsPenaltiesInnerApi::class.java)
        billsDetailsLauncher = api.billsDetailsLauncher()
        penaltiesAnalyticsPlugin = api.penaltiesAnalyticsPlugin()
        vehicleProfileAnalyticsPlugin = api.vehicleProfileAnalyticsPlugin()
        itemViewHolderFactory = api.itemViewHolderFactory()
        // The view model comes from ViewModelProvider scoped to this activity, built by the
        // factory from the inner API.
        viewModel = ViewModelProvider(this, api.paidFinesViewModelFactory())[PaidFinesViewModel::class.java]
    }

    /**
     * Reloads from scratch, and ReloadClick uses it too. It posts five shimmer rows sharing the id
     * "ShimmerMainId"; only index 4, the last row, has hasDivider false. postValue hands the list
     * to the main thread asynchronously.
     */
    fun loadBills() {
        // Shimmer placeholders are shown until the documents are loaded.
        viewModel.items.postValue(List(5) { ShimmerItem(id = "ShimmerMainId", hasDivider = it != 4, isAnimated = true) })
        // The requests are read again from the "document-key" intent extra on every call, so a
        // reload repeats the same request list.
        val documents = IntentExtras.getParcelableList(intent, "document-key", DocumentRequest::class.java)
        viewModel.loadDocuments(documents)
    }
}
