/*
 * Chooses which screen opens for a receipt picked from the receipt list. An offline receipt goes
 * to the status workflow activity when both the offline and workflow toggles are on. With only the
 * offline toggle on, it goes to the self-employed repository's offline details instead. Every
 * other case opens the V2 details activity with the unchanged entry option.
 */
package selfemployed.receipt

import featuretoggle.SempLkFeatureToggle
import host.HostContext
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.selfemployed.api.domain.config.di.EfsSelfEmployedApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain.SempReceiptDetailsCreatedOfflineRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.presentation.SempCreateReceiptStatusWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.receipt.SempReceiptDetailsEntryOption
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptdetails.SempReceiptDetailsV2Activity

class SempReceiptNavigator(private val sempLkFeatureToggle: SempLkFeatureToggle) {

    fun openReceiptDetails(
        activity: HostContext,
        entryOption: SempReceiptDetailsEntryOption.FromReceiptList
    ) = with(entryOption.receipt) {
        // The order of the branches matters. The second condition is true whenever the first is,
        // so putting it first would mean the workflow activity is never reached.
        when {
            sempLkFeatureToggle.isOfflineReceiptEnabled() && sempLkFeatureToggle.isReceiptStatusWorkflowEnabled() && status == SempMyIncomeReceiptListDomainModel.ReceiptStatus.OFFLINE -> {
                activity.startActivity(
                    SempCreateReceiptStatusWorkflowActivity.IntentBuilder.createIntent(
                        activity,
                        SempReceiptDetailsCreatedOfflineRequestData(id)
                    )
                )
            }

            // Covers an offline receipt when the workflow toggle is off; the repository is looked
            // up through ServiceLocator on every call.
            sempLkFeatureToggle.isOfflineReceiptEnabled() && status == SempMyIncomeReceiptListDomainModel.ReceiptStatus.OFFLINE -> {
                ServiceLocator.FeatureLocator
                    .get(EfsSelfEmployedApi::class.java)
                    .selfEmployedRepository
                    .openOfflineReceiptDetails(
                        context = activity,
                        receiptId = id
                    )
            }

            else -> {
                // Covers receipts that are not offline, or any receipt when the offline toggle is
                // off.
                activity.startActivity(
                    SempReceiptDetailsV2Activity.IntentFactory.createIntent(
                        activity,
                        entryOption
                    )
                )
            }
        }
    }
}
