package ru.melrano.mobile.core.workflow2.engine.api.models.data

/** A text that a workflow screen shows, such as its title. */
data class TextData(val text: String)
