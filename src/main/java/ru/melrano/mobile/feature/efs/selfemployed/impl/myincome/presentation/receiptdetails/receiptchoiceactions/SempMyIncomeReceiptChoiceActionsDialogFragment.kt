/*
 * Shows a bottom sheet whose body is a Compose screen of actions for one receipt.
 * resolveDependencies fills both lateinit fields from the feature's SempMyIncomeInnerApi.
 * createContentView then reads the page info and the receipt from the fragment arguments and hands
 * them, with the fragment itself, to SempReceiptChoiceActionsContent.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptdetails.receiptchoiceactions

import selfemployed.analytics.MyIncomeReceiptListView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import bundleargs.BundleArgs
import locator.ServiceLocator
import receiptactions.SempMyIncomeReceiptChoiceActionsViewModelFactory
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomePageInfoDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel
import ui.ContentContainer

class SempMyIncomeReceiptChoiceActionsDialogFragment : CoreBottomSheetDialogFragment() {

    lateinit var viewModelFactory: SempMyIncomeReceiptChoiceActionsViewModelFactory
    lateinit var router: MyIncomeReceiptListView

    /**
     * Both fields are lateinit, so reading either before this has run throws
     * UninitializedPropertyAccessException.
     */
    override fun resolveDependencies() {
        val sempMyIncomeInnerApi =
            ServiceLocator.featureLocator.get(SempMyIncomeInnerApi::class.java)
        viewModelFactory = sempMyIncomeInnerApi.creditsSource
        router = sempMyIncomeInnerApi.myIncomeAnalytics
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // The page info has no null check here, unlike the receipt below, so it reaches the
        // content as the call returns it.
        val dataPage = BundleArgs.getParcelable(
            requireArguments(),
            "DATA_PAGE_KEY",
            SempMyIncomePageInfoDomainModel::class.java
        )
        // The receipt is required: if this call returns null, the !! throws NullPointerException
        // and no view is created.
        val receipt = BundleArgs.getParcelable(
            requireArguments(),
            "RECEIPT_KEY",
            SempMyIncomeReceiptListDomainModel.Receipt::class.java
        )!!
        // Keeps the composition alive until the fragment's view lifecycle is destroyed, not just
        // until the view is detached from the window, so it follows the fragment's view and not
        // the sheet's window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        composeView.setContent {
            ContentContainer {
                SempReceiptChoiceActionsContent(
                    dataPage,
                    receipt,
                    fragment = this
                )
            }
        }
        return composeView
    }
}
