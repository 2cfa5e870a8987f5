package paidfinesevents

import screenevents.ScreenEvent

/** A document filter chosen on the paid fines list ([id] of the document, or the "all" filter). */
data class FilterSelected(val id: String) : ScreenEvent

/** The retry button of the paid fines list's error. */
object ReloadClick : ScreenEvent

/** A paid fine tapped: [documentId] is its bill id. */
data class BillClick(val documentId: String) : ScreenEvent
