/*
 * Picks one of two receipt details screens for the entry option and hands it callback objects that
 * act on the hosting activity. A FromDeeplink option gets receiptDetailsScreen with three
 * callbacks. A FromReceiptList option gets ReceiptDetailsScreen with five callbacks plus the
 * activity's calendarUtils. Each callback is created inside remember, so the same instance
 * survives recomposition until one of its keys changes. Keys match what each callback captures:
 * callbacks given only the activity are keyed on it alone, and those that also take entryOption
 * include it as a key.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import productactions.ReceiptDetailsCancelListReceipt
import productscreen.ReceiptDetailsRepeatListReceipt
import productscreen.ReceiptDetailsSendListReceipt
import receiptactions.ReceiptDetailsListReceiptShown
import receiptactions.ReceiptDetailsSendLinkReceipt
import app.receipt.details.ReceiptDetailsScreen
import receiptscreen.receiptDetailsScreen
import restricteddialog.ReceiptDetailsCloseScreen
import selectoption.ReceiptDetailsOnSelectOption
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.receipt.SempReceiptDetailsEntryOption

internal class ReceiptDetailsContent(
    private val entryOption: SempReceiptDetailsEntryOption,
    private val activity: SempReceiptDetailsV2Activity,
) {

    @Composable
    operator fun invoke() {
        // Smart casts in each branch let the narrowed entryOption type be passed straight to the
        // matching screen.
        when (entryOption) {
            is SempReceiptDetailsEntryOption.FromDeeplink -> receiptDetailsScreen(
                entryOption = entryOption,
                openRestrictedDialog = remember(activity) {
                    ReceiptDetailsCloseScreen(activity, 10)
                },
                openCheckIframe = remember(activity, entryOption) {
                    ReceiptDetailsSendLinkReceipt(13, activity, entryOption)
                },
                onSelect = remember(activity) {
                    ReceiptDetailsOnSelectOption(activity, 16)
                },
            )

            is SempReceiptDetailsEntryOption.FromReceiptList -> ReceiptDetailsScreen(
                calendarUtils = activity.calendarUtils,
                entryOption = entryOption,
                onBackClick = remember(activity) {
                    ReceiptDetailsCloseScreen(activity, 21)
                },
                onSendButtonClick = remember(activity, entryOption) {
                    ReceiptDetailsSendListReceipt(7, activity, entryOption)
                },
                onRepeatButtonClick = remember(activity, entryOption) {
                    ReceiptDetailsRepeatListReceipt(10, activity, entryOption)
                },
                onCancelButtonClick = remember(activity, entryOption) {
                    ReceiptDetailsCancelListReceipt(5, activity, entryOption)
                },
                onShowScreen = remember(activity, entryOption) {
                    ReceiptDetailsListReceiptShown(6, activity, entryOption)
                },
            )
        }
    }
}
