/*
 * Shows the product list passed in the "model" argument and turns a product or card choice into a
 * deeplink built on the stored "mobilebank/activationwf" URI. resolveDependencies fills the three
 * lateinit fields from the service locator, and they must be set before any click or back press
 * reads them. Both selection handlers and the back callback first notify the plugin with the
 * PendingAction from the "source" argument. After a deeplink is handed to the facade, a coroutine
 * waits for a completed event and then finishes the activity.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.selectproduct

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import deeplinkfacade.DeeplinkFacade
import dependencies.SelectProductDependencies
import host.HostContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import onboardingsource.PendingAction
import productsadapter.ProductsAdapter
import product.ProductType
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.selectproduct.SelectProductItemModel
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.selectproduct.SelectProductScreenModel
import selectproductplugin.SelectProductPlugin
import locator.ServiceLocator
import uristorage.UriStorage

internal class ProductListFragment : CoreFragment(
    R.layout.feature_efs_mobilebank_selectproduct_fragment_product_list,
) {
    lateinit var uriStorage: UriStorage
    lateinit var deeplinkFacade: DeeplinkFacade
    lateinit var plugin: SelectProductPlugin

    public override fun resolveDependencies() {
        super.resolveDependencies()
        val dependencies = ServiceLocator.getApi(SelectProductDependencies::class.java)
        uriStorage = dependencies.uriStorage()
        deeplinkFacade = dependencies.deeplinkFacade()
        plugin = ServiceLocator.getApi(MobileBankInnerApi::class.java).selectProductPlugin()
    }

    /**
     * Read once, on first use. The arguments must hold a PendingAction under "source", or the cast
     * throws.
     */
    val argUid: Lazy<PendingAction> = lazy {
        requireArguments().getSerializable("source") as PendingAction
    }
    /**
     * The arguments must hold a SelectProductScreenModel under "model", or the cast throws.
     */
    val screenModel: Lazy<SelectProductScreenModel> = lazy {
        requireArguments().getParcelable<SelectProductScreenModel>("model") as SelectProductScreenModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.productToolbar)!!
        // If the activity is not a HostContext, toolbar setup is skipped, so no up button or title
        // is shown.
        val hostContext = requireActivity() as? HostContext
        if (hostContext != null) {
            hostContext.setSupportActionBar(toolbar)
            val actionBar = hostContext.supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setTitle(hostContext.getString(R.string.feature_efs_mobilebank_selectproduct_product_list_title))
            }
        }
        val recycler = view.findViewById<RecyclerView>(R.id.product_list)
        // Legacy items go to enableLegacyFullTariff, and a card choice goes to
        // enableTargetFullTariff.
        recycler.adapter = ProductsAdapter(
            items = screenModel.value.products,
            onItemSelected = ::enableLegacyFullTariff,
            onCardSelected = ::enableTargetFullTariff,
        )

        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                plugin.onProductListBack(argUid.value)
                requireActivity().supportFinishAfterTransition()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // only overrides back while the list is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    private fun enableLegacyFullTariff(model: SelectProductItemModel.LegacyProductModel) {
        plugin.onProductSelected(argUid.value)
        val base = uriStorage.getUri("mobilebank/activationwf")
        val uriBuilder = base.buildUpon()
        // For example, a CARD item with id 5 gives base?card=5, while any other type with id 5
        // gives base?cta=5.
        if (model.type == ProductType.CARD) {
            uriBuilder.appendQueryParameter(
                "card",
                model.id.toString()
            )
        } else {
            uriBuilder.appendQueryParameter(
                "cta",
                model.id.toString()
            )
        }
        val deeplink = DeeplinkUri.createInternalUri(uriBuilder.build())
        openDeeplink(deeplink)
    }

    /**
     * Opens the stored base URI as is, with no query parameter.
     */
    private fun enableTargetFullTariff() {
        plugin.onProductSelected(argUid.value)
        val deeplink = DeeplinkUri.createInternalUri(
            uriStorage.getUri("mobilebank/activationwf")
        )
        openDeeplink(deeplink)
    }

    /**
     * If the events flow ends with no completed event, firstOrNull returns null and the activity
     * is still finished. If lifecycleScope is cancelled first, the finish call never runs.
     */
    fun openDeeplink(deeplink: DeeplinkUri) {
        deeplinkFacade.handle(deeplink)
        lifecycleScope.launch {
            // Waits until the facade reports completion before closing the screen
            deeplinkFacade.events()
                .firstOrNull { it.isCompleted }
            requireActivity().finish()
        }
    }
}
