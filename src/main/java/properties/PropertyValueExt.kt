package properties

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

/** The string value of the property [name] of [properties], or null. */
fun propertyValue(name: String, properties: Map<String, PropertyValue>): String? = properties[name]?.value
