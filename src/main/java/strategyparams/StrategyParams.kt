package strategyparams

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

/** The string value of the strategy parameter [name], or null when the strategy has none. */
fun Map<String, PropertyValue>.getStringValue(name: String): String? = this[name]?.strValue
