/*
 * UI command pairing a card request with a name string.
 */
package penalties.documents

import events.UiCommand
import model.CardRequest

internal data class RenameDocument(
    val document: CardRequest,
    val name: String,
) : UiCommand
