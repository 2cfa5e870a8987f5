/*
 * UI action with a document type and value, same fields as ShowRemoveDocumentDialog.
 */
package penalties.documents

import events.UiAction
import model.DocumentType

internal data class ShowRenameDocumentDialog(
    val type: DocumentType,
    val value: String,
) : UiAction
