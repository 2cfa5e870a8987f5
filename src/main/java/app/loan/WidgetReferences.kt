/*
 * Wraps an optional map of references keyed by string, with equality and hashing taken from the
 * map itself.
 */
package app.loan

import app.widget.ReferenceModel

class WidgetReferences(val references: Map<String, ReferenceModel<*>>?) {
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is WidgetReferences) {
            return false
        }
        if (references != o.references) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null map hashes to 0, which agrees with equals, where two null maps are equal.
        return references?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "WidgetReferences(references=$references)"
    }

}
