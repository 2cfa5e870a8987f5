/*
 * UI action wrapping DocumentMenuDetails, distinct by type from DocumentClick.
 */
package penalties.documents

import document.rename.DocumentMenuDetails
import events.UiAction

internal data class ProfileClick(
    val documentDetails: DocumentMenuDetails,
) : UiAction
