/*
 * Shows a bottom-sheet dialog listing the SempCreateReceiptTypeClient entries passed in its
 * arguments. resolveDependencies takes EfsSelfEmployedNorneLixInnerApi from ApiRegistry, gets the
 * view model through a store built with the hosting activity, and keeps the NorneLixDependency
 * from the same API. onCreateContentView builds a ComposeView whose content is ContentLambda. The
 * composed TypeClientContent reads this fragment's lateinit viewModel, so resolveDependencies must
 * run before the first composition.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.choicetypeclient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import bundles.BundleExtensions
import classes.KClasses
import composelambdas.TrackedComposableLambda
import composeplatform.ViewCompositionStrategy
import helpers.ViewModelHelpers
import naming.ClassNames
import providers.ViewModelProviders
import receiptmultideps.NorneLixDependency
import receiptmultistate.EfsSelfEmployedNorneLixViewModel
import registry.ApiRegistry
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.di.EfsSelfEmployedNorneLixInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempCreateReceiptTypeClient
import stores.ViewModelStores

class SempNorneLixChoiceTypeClientDialogFragment : CoreBottomSheetDialogFragment() {

    lateinit var viewModel: EfsSelfEmployedNorneLixViewModel

    lateinit var norneLixDependency: NorneLixDependency

    override fun resolveDependencies() {
        val api = ApiRegistry.instance.findExternalApi(EfsSelfEmployedNorneLixInnerApi::class.java)
        val activity = requireActivity()
        val factory = api.getEfsSelfEmployedNorneLixViewModel()
        val store = ViewModelStores.storeOf(activity, "owner", factory, "factory")
        val creationExtras = ViewModelHelpers.creationExtras(activity, "owner", store, "store")
        val provider = ViewModelProviders.create(store, factory, creationExtras, EfsSelfEmployedNorneLixViewModel::class.java, "modelClass")
        val modelClass = KClasses.kotlinClassOf(EfsSelfEmployedNorneLixViewModel::class.java, "modelClass", "modelClass")
        // Local and anonymous classes throw here because the lookup key below needs a canonical
        // name.
        val canonicalName = ClassNames.canonicalName(modelClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key uses the prefix that androidx ViewModelProvider uses for its default key. A
        // default-key lookup of this class in the same store therefore returns this same instance.
        viewModel = provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass) as EfsSelfEmployedNorneLixViewModel
        norneLixDependency = api.getNorneLixDependency()
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        // Throws if the fragment has no arguments or no list under TYPE_CLIENT_LIST_KEY. The list
        // is handed to the composed content as is.
        val typeClients = BundleExtensions.getParcelableList(requireArguments(), TYPE_CLIENT_LIST_KEY, SempCreateReceiptTypeClient::class.java)!!
        // The composition is disposed with the view's lifecycle, not the fragment's.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        val content = ContentLambda(typeClients, this)
        composeView.setContent(TrackedComposableLambda(true, 291778265, content))
        return composeView
    }

    private companion object {
        const val TYPE_CLIENT_LIST_KEY = "TYPE_CLIENT_LIST_KEY"
    }
}
