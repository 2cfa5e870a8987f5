/*
 * UI action carrying a document type and a nullable profile id.
 */
package penalties.documents

import events.UiAction
import model.DocumentType

internal data class AddDocumentByType(
    val type: DocumentType,
    val profileId: String?,
) : UiAction
