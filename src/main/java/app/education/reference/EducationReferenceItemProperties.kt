/*
 * Exposes a string-keyed map as widget properties by passing every Map read to the wrapped map,
 * while equality and hashing compare only with other instances of this class.
 */
package app.education.reference

import app.widget.WidgetProperties

class EducationReferenceItemProperties(
    val map: Map<String, Any>
) : WidgetProperties, Map<String, Any> by map {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EducationReferenceItemProperties) return false

        if (map != other.map) return false

        return true
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    override fun toString(): String {
        return "EducationReferenceItemProperties(map=$map)"
    }
}
