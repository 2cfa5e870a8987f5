/*
 * Turns each my-income screen action into navigation. Receipt creation and receipt details open
 * through injected navigators, and the filter fragment is added over the screen. The statistic,
 * transfer details and cancel receipt screens start as activities. navigate uses the host as the
 * context for all of them and casts it to FragmentActivity, Activity or Context as each branch
 * needs, so the host must be such an activity. The cancel receipt flow instead starts from the
 * context found through the service locator.
 */
package myincome

import selfemployed.analytics.MyIncomeReceiptListView
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import semp.navigation.SempCreateReceiptNavigator
import errors.ErrorMapper
import host.HostContext
import models.MyIncomeAction
import selfemployed.receipt.SempReceiptNavigator
import statistic.StatisticLauncher
import featuretoggle.SempLkFeatureToggle
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import components.ComponentHolder
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.cancelreceipt.models.presenation.SempCancelReceiptAction
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.cancelreceipt.presentation.SempCancelReceiptWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.receipt.SempReceiptDetailsEntryOption
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.filter.root.SempMyIncomeFilterFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.transferdetails.SempMyIncomeTransferDetailsWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.models.presentation.ElreTixV2EntryPoint
import ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.presentation.ElreTixV2Activity

class SempMyIncomeNavigator(
    private val analyticsPlugin: MyIncomeReceiptListView,
    private val statisticLauncher: StatisticLauncher,
    private val receiptDetailsInnerLauncher: SempReceiptNavigator,
    private val createReceiptLauncher: SempCreateReceiptNavigator,
    private val sempLkFeatureToggle: SempLkFeatureToggle
) {

    fun navigate(
        activity: HostContext,
        type: MyIncomeAction
    ) {
        when (type) {
            is MyIncomeAction.CreateReceipt -> {
                createReceiptLauncher.openCreateReceipt(
                    activity,
                    type.type
                )
            }

            is MyIncomeAction.OpenFilter -> {
                (activity as FragmentActivity).supportFragmentManager.commit {
                    // The fragment is added on top of R.id.root rather than replacing what is
                    // there, and the tag lets it be found later by name.
                    add(
                        R.id.root,
                        SempMyIncomeFilterFragment(),
                        "SempMyIncomeFilterFragment"
                    )
                    // Putting the transaction on the back stack makes Back remove the filter
                    // fragment and return to the list.
                    addToBackStack(null)
                }
            }

            is MyIncomeAction.OpenStatistic -> {
                val statisticEntryPoint = ElreTixV2EntryPoint.MyIncome
                // The statistic screen opens with the MyIncome entry point only when this toggle
                // is enabled. Otherwise an error is shown through ErrorMapper instead.
                if (statisticLauncher.elreTixV2FeatureToggle.isEnabled) {
                    val intent = ElreTixV2Activity.ElreTixV2Launcher.createIntent(
                        activity = activity,
                        entryPoint = statisticEntryPoint
                    )
                    (activity as Activity).startActivity(intent)
                } else {
                    ErrorMapper.showError(
                        context = activity,
                        showCloseOnly = false
                    )
                }
            }

            is MyIncomeAction.OpenReceiptDetails -> {
                // The receipt itself is passed on, with the page's texts where loaded.
                receiptDetailsInnerLauncher.openReceiptDetails(
                    activity,
                    SempReceiptDetailsEntryOption.FromReceiptList(
                        dataPage = type.deal,
                        receipt = type.receipt
                    )
                )
            }

            is MyIncomeAction.OpenTransferDetails -> {

                // The receipt id is sent under PAYMENT_SOURCE_ID_ARG and the date string under
                // DOC_NUMBER_ID_ARG, so these keys must match the ones the transfer details
                // activity uses.
                val intent = Intent(activity, SempMyIncomeTransferDetailsWorkflowActivity::class.java)
                intent.putExtra("PAYMENT_SOURCE_ID_ARG", type.receiptId)
                intent.putExtra("DOC_NUMBER_ID_ARG", type.dateString)
                (activity as Context).startActivity(intent)
            }
        }
    }

    /**
     * Opens the cancellation of the receipt [receiptId] (its amount [receiptAmount], what it was
     * for [receiptData]) in the cancel receipt workflow, over the screen that asked for it.
     */
    fun openReceiptUnbindFlowScreen(
        receiptId: String,
        receiptAmount: String,
        receiptData: String,
        isNeedRefresh: Boolean,
    ) {
        // The context comes from the service locator, not from a caller. FLAG_ACTIVITY_NEW_TASK
        // lets startActivity run from a context that is not an Activity. The receipt id travels
        // under CANCEL_RECEIPT_ACTION_KEY, wrapped in a CancelFromHistoryOperation action.
        val context = ServiceLocator.getApi(ComponentHolder::class.java).getContext()
        context.startActivity(
            Intent(context, SempCancelReceiptWorkflowActivity::class.java)
                .putExtra("CANCEL_RECEIPT_ACTION_KEY", SempCancelReceiptAction.CancelFromHistoryOperation(receiptId))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
