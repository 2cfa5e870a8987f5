package states

/** A screen's state: the [content] it shows. */
class UiState(val content: Any)
