package ru.melrano.mobile.start.openers

import android.content.Intent
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.SelfEmployedComponents
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.cancelreceipt.models.presenation.SempCancelReceiptAction
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.cancelreceipt.presentation.SempCancelReceiptWorkflowActivity
import ru.melrano.mobile.start.LauncherActivity

/**
 * The self-employed part: registers its feature components with the service locator, and the
 * launcher's openers of its screens that need values to open.
 */
object SelfEmployedOpeners {
    fun register() {
        SelfEmployedComponents.register()
        // The cancel screen cannot open without the action under CANCEL_RECEIPT_ACTION_KEY: the
        // launcher cancels the first receipt still registered, as from the history of operations.
        LauncherActivity.openers[SempCancelReceiptWorkflowActivity::class.java.name] = { context ->
            val receiptId = BankBackend.records("sempReceipts").first { it["status"] != "CANCELLED" }["receiptId"].orEmpty()
            Intent(context, SempCancelReceiptWorkflowActivity::class.java)
                .putExtra("CANCEL_RECEIPT_ACTION_KEY", SempCancelReceiptAction.CancelFromHistoryOperation(receiptId))
        }
    }
}
