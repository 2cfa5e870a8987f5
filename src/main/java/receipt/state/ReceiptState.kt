package receipt.state

import animation.AnimationData
import receipt.create.CreateReceiptDomainModel
import shop.currency.ErrorAlertData

/** What the create-receipt screen shows: the form being fetched, the form loaded, or the error that stopped it. */
sealed class ReceiptState {
    /** The screen before (or without) a loaded form; [animation] is the loader animation once fetched (null when none). */
    data class ReceiptSuccess(val animation: AnimationData?) : ReceiptState()

    data class Loaded(val model: CreateReceiptDomainModel) : ReceiptState()

    data class ReceiptFailure(val stubData: ErrorAlertData, val appError: app.errors.AppError) : ReceiptState()
}
