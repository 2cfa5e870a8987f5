package details

import bill.BillType
import navigation.PenaltiesNavigationSource
import java.io.Serializable

/** The fine whose bill details are opened: its document id, the document it was found by and where it was opened from. */
data class BillDetails(
    val documentId: String?,
    val type: BillType,
    val source: PenaltiesNavigationSource?,
) : Serializable
