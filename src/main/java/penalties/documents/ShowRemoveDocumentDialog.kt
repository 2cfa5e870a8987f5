/*
 * UI action with a document type and value, shaped like RemoveDocument.
 */
package penalties.documents

import events.UiAction
import model.DocumentType

internal data class ShowRemoveDocumentDialog(
    val type: DocumentType,
    val value: String,
) : UiAction
