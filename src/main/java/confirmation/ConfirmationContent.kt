package confirmation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import ru.melrano.mobile.affirmation.pat.models.data.AffirmationPhoneAsATokenDocuments

/** What an operation to confirm by phone shows: its title, operation, sum, source, widgets and documents. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConfirmationContent(
    val confirmationTitle: String? = null,
    val operation: String? = null,
    val amount: String? = null,
    val source: String? = null,
    val data: List<WidgetItem> = emptyList(),
    val confirmCallback: String? = null,
    val processId: String? = null,
    val documents: List<AffirmationPhoneAsATokenDocuments>? = null,
)
