package ru.melrano.mobile.affirmation.pat.models.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** A document of an operation to confirm by phone, as the back end sends it. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AffirmationPhoneAsATokenDocuments(
    val documentId: String? = null,
    val documentName: String? = null,
    val outputType: String? = null,
    val sourceType: String? = null,
    val staticLink: String? = null,
    val checkRequest: String? = null,
    val reportName: String? = null,
    val documentContent: String? = null,
)
