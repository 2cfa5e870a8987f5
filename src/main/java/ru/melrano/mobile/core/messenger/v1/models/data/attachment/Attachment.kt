package ru.melrano.mobile.core.messenger.v1.models.data.attachment

/** A file attached to a chat message. */
data class Attachment(
    val id: String? = null,
    val name: String? = null,
    val mimeType: String? = null,
    val size: Long = 0,
    val url: String? = null,
)
