package model

import java.io.Serializable

/** A document the client added to look fines up by: its kind and its number or text. */
data class CardRequest(
    val type: DocumentType,
    val value: String,
) : Serializable
