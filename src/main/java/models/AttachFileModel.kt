package models

/** An attached file of the upload-files widget: its document kind's code, its source, and whether its row shows a divider. */
data class AttachFileModel(
    val documentType: String?,
    val source: String?,
    var showDivider: Boolean = false,
)
