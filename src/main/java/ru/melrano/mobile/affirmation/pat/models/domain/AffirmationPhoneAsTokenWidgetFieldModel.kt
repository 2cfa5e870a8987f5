package ru.melrano.mobile.affirmation.pat.models.domain

/** A titled value of the confirmation. */
data class AffirmationPhoneAsTokenWidgetFieldModel(
    val title: String?,
    val value: String?,
)
