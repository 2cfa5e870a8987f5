package profileevents

import listitems.ItemEvent
import paymentsobjects.PaymentObject
import profilemodels.DocumentType
import profilemodels.TaskType
import ru.melrano.mobile.feature.efs.payments.penalty.impl.models.data.main.bills.DocumentRequest

/** The paid fines of the profile's [documents]. */
internal data class ShowPaidFinesEvent(val documents: List<DocumentRequest>) : ItemEvent

/** Adding a document of [documentType] to the vehicle profile [regNumber] (its id, which the profile's screen hands on as the save's profile). */
data class AddDocumentEvent(val documentType: DocumentType, val regNumber: String?) : ItemEvent

/** The bill of the fine [documentId]. */
data class OpenBillEvent(val documentId: String) : ItemEvent

data class OpenPaymentObjectEvent(val paymentObject: PaymentObject) : ItemEvent

data class ShowPaymentObjectOptionsEvent(val paymentObject: PaymentObject) : ItemEvent

/** A task of [type] on [data] (the profile it concerns) to confirm. */
data class ShowTaskEvent(val type: TaskType, val data: String?) : ItemEvent

/** Reading the fines to pay again after they failed to load. */
object ReloadPenaltiesEvent : ItemEvent
