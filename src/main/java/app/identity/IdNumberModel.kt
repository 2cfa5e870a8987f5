/*
 * A list item that pairs an id with a number and a selected flag. Equality and hashCode cover all
 * three fields, so toggling selected makes a different value.
 */
package app.identity

import items.DisplayItem

class IdNumberModel(
        val id: String,
        val number: String,
        val selected: Boolean
) : DisplayItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdNumberModel) return false

        if (id != other.id) return false
        if (number != other.number) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    /**
     * Returns only the number, so models that differ only in id or selected print the same.
     */
    override fun toString(): String {
        return number
    }
}
