package model

/** What a content screen asks for: the id of the content to load. */
data class LoadRequest(val id: String)
