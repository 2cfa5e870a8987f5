package ru.melrano.mobile.affirmation.pat.models.domain

/** An information block of the confirmation. */
data class AffirmationPhoneAsTokenWidgetInfoModel(
    val title: String?,
    val description: String?,
)
