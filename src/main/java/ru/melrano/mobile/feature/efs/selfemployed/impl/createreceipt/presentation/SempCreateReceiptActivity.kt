/*
 * Shows the receipt-creation flow as Compose content. It reads the receipt type from the intent
 * and passes it, with the activity, to CreateReceiptContent inside AppTheme.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import intents.IntentExtras
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.models.presenation.SempCreateReceiptType
import theme.AppTheme

/**
 * Активити для отображения общего flow СОЗДАНИЯ ЧЕКА.
 */
class SempCreateReceiptActivity : BaseActivity() {
    override fun setupContent(bundle: Bundle?) {
        // The !! makes a null lookup result for CREATE_RECEIPT_TYPE_KEY throw NullPointerException
        // before any content is set.
        val createReceiptType = IntentExtras.getParcelableExtra(
            intent,
            "CREATE_RECEIPT_TYPE_KEY",
            SempCreateReceiptType::class.java
        )!!
        setContent {
            AppTheme {
                CreateReceiptContent(
                    activity = this,
                    createReceiptType = createReceiptType
                )
            }
        }
    }
}
