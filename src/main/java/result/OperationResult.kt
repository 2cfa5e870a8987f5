package result

import operations.AffirmationData
import ru.melrano.mobile.affirmation.pat.models.domain.AffirmationPhoneAsTokenMetaDocuments

/** An operation to confirm by phone, as its confirmation screen shows it. */
data class OperationResult(
    val title: String?,
    val operation: String?,
    val amount: String?,
    val source: String?,
    val widgets: List<Any>,
    val documents: AffirmationPhoneAsTokenMetaDocuments,
    val widgetsJson: String?,
    val affirmationData: AffirmationData?,
)
