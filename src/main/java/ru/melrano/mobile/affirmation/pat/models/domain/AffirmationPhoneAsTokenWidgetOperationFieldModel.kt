package ru.melrano.mobile.affirmation.pat.models.domain

/** A titled value of the operation that is confirmed. */
data class AffirmationPhoneAsTokenWidgetOperationFieldModel(
    val title: String?,
    val value: String?,
)
