package receiptinteractor

import model.ReceiptMulti
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempNorneLixType

/** The business logic of the receipt form that its view model runs on (made by the NorneLix component). */
interface ReceiptInteractor {
    /** The form of a receipt of [receiptType]: its fields, sections and messages. */
    fun loadReceiptMulti(receiptType: SempNorneLixType): ReceiptMulti
}
