/*
 * UI action carrying a single document id, compared by value.
 */
package penalties.documents

import events.UiAction

internal data class BillDetails(
    val documentId: String,
) : UiAction
