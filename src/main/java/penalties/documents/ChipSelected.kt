/*
 * UI action carrying a single chip id; equal ids compare equal.
 */
package penalties.documents

import events.UiAction

internal data class ChipSelected(
    val id: String,
) : UiAction
