/*
 * UI action carrying an ArrayList of any element type, compared by content.
 */
package penalties.documents

import events.UiAction

internal data class ShowPaidFinesWithDocuments(
    val documents: ArrayList<*>,
) : UiAction
