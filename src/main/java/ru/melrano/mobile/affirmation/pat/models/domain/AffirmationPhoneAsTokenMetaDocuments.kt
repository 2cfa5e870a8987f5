package ru.melrano.mobile.affirmation.pat.models.domain

import ru.melrano.mobile.common.affirmationanddocorder.models.domain.pat.PaTDocumentModel

/** The documents of an operation to confirm by phone, with the callback and process they belong to. */
data class AffirmationPhoneAsTokenMetaDocuments(
    val confirmCallback: String?,
    val processId: String?,
    val documents: List<PaTDocumentModel>,
)
