/*
 * Wraps a nullable map of widget properties so that two instances are equal, and hash alike,
 * exactly when their maps are equal; a null map hashes to 0.
 */
package app.education.reference

import app.widget.WidgetProperties

class DefaultWidgetProperties(
    val properties: Map<String, Any>?
) : WidgetProperties {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultWidgetProperties) return false

        if (properties != other.properties) return false

        return true
    }

    override fun hashCode(): Int {
        return properties?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DefaultWidgetProperties(properties=$properties)"
    }
}
