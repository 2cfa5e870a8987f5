package receiptmodel

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix.EfsSelfEmployedNorneLixReplacement
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix.EfsSelfEmployedNorneLixValidator

/** A goods item of a receipt: the NorneLix fields' item. */
typealias ReceiptItem = efs.nornelix.fields.ReceiptItem

/** A suggested value of a receipt field: the receipt form's suggestion. */
typealias Suggest = receipt.create.SempCreateReceiptDomainModel.Suggest

/** An info block of a receipt. */
data class Info(
    val title: String?,
    val description: String?,
)

/** A receipt with several goods; a list the response omits stays null. */
data class ReceiptMultiModel(
    val items: List<ReceiptItem>?,
    val validators: List<EfsSelfEmployedNorneLixValidator>?,
    val replacements: List<EfsSelfEmployedNorneLixReplacement>?,
    val suggests: List<Suggest>?,
    val format: String?,
    val displayFormat: String?,
)
