package ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.models.presenation.SempCreateReceiptType

/** The create-receipt activity's content: its compiled form, [CreateReceiptContentLambda], run in this composition. */
@Composable
fun CreateReceiptContent(activity: SempCreateReceiptActivity, createReceiptType: SempCreateReceiptType) {
    CreateReceiptContentLambda(activity, createReceiptType).invoke(currentComposer as Composer, 0)
}
