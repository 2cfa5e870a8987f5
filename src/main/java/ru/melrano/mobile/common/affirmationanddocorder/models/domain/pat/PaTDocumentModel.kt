package ru.melrano.mobile.common.affirmationanddocorder.models.domain.pat

/** A document of an operation to confirm by phone, as the confirmation shows it. */
data class PaTDocumentModel(
    val documentId: String,
    val documentName: String,
    val outputType: String,
    val sourceType: String,
    val staticLink: String,
    val reportName: String?,
    val documentContent: String,
)
