/*
 * Fetches receipt data chosen by the receipt type and copies it into the draft view model's flows.
 * The fetch runs in a coroutine launched in viewModelScope and wrapped in runCatching. On success
 * it stores the model, marks the screen loaded and fills the input fields, items and total. It
 * then either emits a snackbar or checks the payment date. On failure it rethrows cancellation and
 * hands other errors to handleError.
 */
package app.coroutines2

import images.LoadRequest
import androidx.lifecycle.viewModelScope
import receipt.state.ReceiptState
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.models.presenation.SempCreateReceiptType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import ru.sber.nova.composecore.utils.segment.Tint
import theme.ThemeColor
import icons.IconRegistry
import shop.currency.SempSnackBar
import java.util.Locale

class ReceiptSubmitTimeoutJob(
    private val viewModel: ReceiptDraftViewModel,
    private val receiptType: SempCreateReceiptType
) {

    suspend fun run() {
        // The timeout only covers starting the load; the load itself runs in viewModelScope.
        withTimeout(20000L) {
            viewModel.viewModelScope.launch {
                viewModel.runCatching {
                    // Each receipt type picks its own interactor call, and transfer receipts need
                    // both the operation id and the payment date.
                    when (receiptType) {
                        is SempCreateReceiptType.NewReceipt -> interactor.fetchReceiptList()
                        is SempCreateReceiptType.RepeatReceipt -> interactor.fetchReceiptItems(receiptType.item)
                        is SempCreateReceiptType.ReceiptFromTransfer -> interactor.fetchReceiptDetails(
                            receiptType.uohId,
                            receiptType.paymentDate,
                        )
                    }
                }.onSuccess {
                    viewModel.model = it
                    // setupInitValues gets its own coroutine, so the flows below are filled
                    // without waiting for it.
                    viewModel.viewModelScope.launch { viewModel.setupInitValues() }
                    viewModel.screenState.value = ReceiptState.Loaded(it)

                    viewModel.sourceTypeFlow.value = it.clientTypes.defaultClientType
                    viewModel.accountFlow.value = it.paymentDate.date
                    // Each field is built from its loaded value, a default value and its
                    // validators; inn, product name and organization name pass an empty default.
                    viewModel.commentInputFlow.value = viewModel.buildFieldState(
                        it.inn.value, "", it.inn.listValidatorType
                    )
                    viewModel.firstInputFlow.value = viewModel.buildFieldState(
                        it.productName.value, "", it.productName.listValidatorType
                    )
                    viewModel.secondInputFlow.value = viewModel.buildFieldState(
                        it.cost.value, it.cost.defaultValue, it.cost.listValidatorType
                    )
                    viewModel.thirdInputFlow.value = viewModel.buildFieldState(
                        it.count.value, it.count.defaultValue, it.count.listValidatorType
                    )
                    viewModel.amountInputFlow.value = viewModel.buildFieldState(
                        it.organizationName.value, "", it.organizationName.listValidatorType
                    )
                    viewModel.itemsFlow.value = it.products

                    // An empty product list leaves wasEdited unchanged rather than resetting it.
                    if (it.products.isNotEmpty()) {
                        viewModel.wasEdited = true
                    }
                    viewModel.updateTotal()

                    // When the response carries incorrect-input data, the snackbar is emitted and
                    // the date check below is skipped.
                    it.snackBarData.infoIncorrectInputData?.let { sb ->
                        viewModel.eventFlow.tryEmit(
                            SempSnackBar(
                                sb.text.orEmpty(),
                                LoadRequest.Icon(
                                    // Unknown icon keys fall back to a fixed drawable.
                                    IconRegistry.iconMap()[sb.icon.orEmpty().lowercase(Locale.ENGLISH)
                                        .removePrefix("ds_")] ?: 2131233954,
                                    false,
                                    Tint.SimpleTint(ThemeColor.DEFAULT)
                                )
                            )
                        )
                    } ?: run {
                        // Analytics records the model only when the payment date fails validation.
                        if (!viewModel.validateDate(it.paymentDate.date.time)) {
                            viewModel.analyticsPlugin.trackModel(it)
                        }
                    }
                }.onFailure {
                    // runCatching also catches CancellationException, so it is rethrown here to
                    // let cancellation stop the coroutine instead of reaching handleError.
                    if (it is CancellationException) throw it
                    viewModel.handleError(it)
                }
            }
        }
    }
}
