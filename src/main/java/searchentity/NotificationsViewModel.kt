package searchentity

import form.FieldEntity

/** A search request to send again after an error: the step it was made at and its values. */
data class NotificationsViewModel(
    val step: String,
    val values: List<FieldEntity.Value>,
)
