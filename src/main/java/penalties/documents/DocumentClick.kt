/*
 * UI action wrapping one DocumentMenuDetails value, compared by that value.
 */
package penalties.documents

import document.rename.DocumentMenuDetails
import events.UiAction

internal data class DocumentClick(
    val documentDetails: DocumentMenuDetails,
) : UiAction
