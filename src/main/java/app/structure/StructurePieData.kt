/*
 * A card model for a pie chart built from titled, coloured slices, with equality written out by
 * hand. Its id is always null, so two instances are equal only when their item lists are equal
 * element by element, and that depends on Item's equality. Item compares title, value and color.
 * Its hash combines all three, and its toString formats color through ColorDefaults.
 */
package app.structure

import colors.ColorDefaults
import hash.HashCodes
import common.ToStringHelper

class StructurePieData(
    val items: List<Item>
) : CardModel() {

    override val id: String?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StructurePieData) {
            return false
        }
        return items == other.items
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return ToStringHelper.appendAndClose(StringBuilder("KPPStructurePieData(id=null, items="), items, ")")
    }

    class Item(
        val title: String,
        val value: Float,
        val color: ULong
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Item) {
                return false
            }
            if (title != other.title) {
                return false
            }
            // compareTo orders floats totally. Here NaN equals NaN, while 0.0 and -0.0 differ,
            // which is not true of the primitive == comparison.
            if (value.compareTo(other.value) != 0) {
                return false
            }
            return color == other.color
        }

        override fun hashCode(): Int {
            val result = HashCodes.addFloat(title.hashCode() * 31, value, 31)
            return color.hashCode() + result
        }

        override fun toString(): String {
            val colorText = ColorDefaults.format(color)
            return "StructureItem(title=$title, value=$value, color=$colorText)"
        }
    }

}
