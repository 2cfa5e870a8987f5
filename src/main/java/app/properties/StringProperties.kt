package app.properties

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

/** The text of the widget property [name], or null when it is absent. */
fun Map<String, PropertyValue>.stringOrNull(name: String): String? = this[name]?.strValue

/** The text of the widget property [name], or [default] when it is absent. */
fun Map<String, PropertyValue>.stringOrDefault(name: String, default: String): String = stringOrNull(name) ?: default
