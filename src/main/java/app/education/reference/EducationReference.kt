/*
 * Holds an education reference model with an optional source, a replaceable properties map, a
 * replaceable item list and optional string contexts, and compares two models by all four fields.
 */
package app.education.reference

import app.loan.ItemSource
import app.widget.ReferenceModel

class EducationReference(
    override val source: ItemSource?,
    override var properties: Map<String, Any>?,
    override var items: List<EducationReferenceItem>,
    val contexts: Map<String, String>?
) : ReferenceModel<EducationReferenceItem> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EducationReference) return false

        if (source != other.source) return false
        if (properties != other.properties) return false
        if (items != other.items) return false
        if (contexts != other.contexts) return false

        return true
    }

    /**
     * Folds the four field hashes with factor 31 and uses 0 for null fields. Because properties
     * and items can be reassigned, the hash changes if they are reassigned after the object is
     * stored in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = source?.hashCode() ?: 0
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        result = 31 * result + (contexts?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EducationReference(source=$source, properties=$properties, items=$items, contexts=$contexts)"
    }
}
