/*
 * UI command naming a document by its type and a string value.
 */
package penalties.documents

import events.UiCommand
import model.DocumentType

internal data class RemoveDocument(
    val type: DocumentType,
    val value: String,
) : UiCommand
