package paymentobjectactions

import paymentsobjects.PaymentObject
import profilemodels.TaskCommand
import profilemodels.TaskContent

/** What a payment objects sheet or dialog does when the client acts on it. */
sealed interface PaymentObjectAction

data class OpenPaymentObjectAction(val paymentObject: PaymentObject) : PaymentObjectAction

data class PaymentObjectOptionsAction(val paymentObject: PaymentObject) : PaymentObjectAction

/** The client confirmed the task [command]. */
data class ConfirmTaskAction(val command: TaskCommand) : PaymentObjectAction

/** The client declined the task showing [content]. */
data class CancelTaskAction(val content: TaskContent) : PaymentObjectAction
