package efserrors

/** A call to action that an error offers: the button's [title] and the [uri] it opens. */
data class ErrorCta(val title: String, val uri: String?)
