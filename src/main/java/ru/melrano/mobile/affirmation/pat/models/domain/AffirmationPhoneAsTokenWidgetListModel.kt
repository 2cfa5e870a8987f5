package ru.melrano.mobile.affirmation.pat.models.domain

/** A folding list of the confirmation: its title when closed, its header when opened, and its widgets' models. */
data class AffirmationPhoneAsTokenWidgetListModel(
    val title: String?,
    val header: String?,
    val items: List<Any>,
)
