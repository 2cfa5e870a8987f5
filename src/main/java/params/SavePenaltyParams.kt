package params

import java.io.Serializable

/**
 * What the save-penalty workflow starts with: the document type, the profile it goes to, the
 * documents to create, where the save was started from and whether by a deeplink.
 */
data class SavePenaltyParams @JvmOverloads constructor(
    val docType: String,
    val profileId: String? = null,
    val createDocumentSts: String? = null,
    val createDocumentVu: String? = null,
    val source: String? = null,
    val byDeeplink: Boolean? = null,
) : Serializable
