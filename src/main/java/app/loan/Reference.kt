/*
 * Holds a list of ReferenceItem and optional properties, with hand-written equality that compares
 * both fields.
 */
package app.loan

class Reference {
    /**
     * Because items is lateinit, equals, hashCode and toString throw until it is assigned.
     */
    lateinit var items: List<ReferenceItem>
    var properties: Map<String, Any>? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is Reference) return false
        // Lists compare element by element, so item order matters.
        if (items != other.items) return false
        if (properties != other.properties) return false
        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        // Null properties adds 0, so hashCode still works when properties is unset.
        result = 31 * result + (properties?.hashCode() ?: 0)
        // the source is always MAIN_LOAN_DETAILS
        result = 31 * result + ItemSource.MAIN_LOAN_DETAILS.hashCode()
        return result
    }
    override fun toString(): String {
        return "Reference(items=$items, properties=$properties, source=${ItemSource.MAIN_LOAN_DETAILS})"
    }

}
