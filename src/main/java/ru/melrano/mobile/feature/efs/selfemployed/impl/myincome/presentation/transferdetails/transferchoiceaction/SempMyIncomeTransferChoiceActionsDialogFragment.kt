/*
 * A bottom sheet dialog that shows, with Compose, the actions available for one income transfer.
 * resolveDependencies sets the navigation handler and the analytics field from the ServiceLocator.
 * createContentView reads the required transfer and an optional incomes tab from the fragment
 * arguments, using the companion keys. It hands both to SempTransferChoiceActionsContent together
 * with the fragment itself, so the composable gets access to the fragment's public fields.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.transferdetails.transferchoiceaction

import apptheme.AppTheme
import bundleargs.BundleArgs
import locator.ServiceLocator
import selfemployed.analytics.MyIncomeReceiptListView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import myincome.SempMyIncomeNavigator
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomePageInfoDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.trancfermoneylist.SempMyIncomeListItem

internal class SempMyIncomeTransferChoiceActionsDialogFragment : CoreBottomSheetDialogFragment() {

    lateinit var transferActionsHandler: SempMyIncomeNavigator

    lateinit var navigator: MyIncomeReceiptListView

    override fun resolveDependencies() {
        val api = ServiceLocator.get(SempMyIncomeInnerApi::class.java)
        transferActionsHandler = api.paymentsRouter
        navigator = api.myIncomeAnalytics
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context = context)
        // The transfer argument is required. The !! throws a NullPointerException when no
        // parcelable is stored under TRANSFER_KEY.
        val transfer = BundleArgs.getParcelable(
            requireArguments(),
            TRANSFER_KEY,
            SempMyIncomeListItem.Transfer::class.java
        )!!
        // This one stays nullable, so a missing DATA_PAGE_KEY entry reaches the content as a null
        // itemHeaderTab.
        val headerTab = BundleArgs.getParcelable(
            requireArguments(),
            DATA_PAGE_KEY,
            SempMyIncomePageInfoDomainModel.Tabs.IncomesTab::class.java
        )
        composeView.apply {
            // Tying disposal to the view lifecycle rather than the fragment keeps the composition
            // from outliving a destroyed view while the fragment instance itself survives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AppTheme {
                    SempTransferChoiceActionsContent(
                        itemHeaderTab = headerTab,
                        fragment = this@SempMyIncomeTransferChoiceActionsDialogFragment,
                        transfer = transfer,
                    )
                }
            }
        }
        return composeView
    }

    internal companion object {

        /**
         * These are the argument keys that callers must use when they build this dialog's Bundle.
         */
        const val TRANSFER_KEY = "TRANSFER_KEY"
        const val DATA_PAGE_KEY = "DATA_PAGE_KEY"
    }
}
