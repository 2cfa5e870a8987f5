package analytics

import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain.SempCreateReceiptRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain.SempCreateReceiptStatusWorkflowRequestData

/** The analytics of the self-employed receipt creation. */
open class ReceiptNavigation : AnalyticsPlugin("Semp Create Receipt") {
    /** The back end refused the receipt of [requestData]: sent with its process when it creates one. */
    fun trackValidationFailure(requestData: SempCreateReceiptStatusWorkflowRequestData?) =
        sendNamed("Validation Error", (requestData as? SempCreateReceiptRequestData)?.process)
}
