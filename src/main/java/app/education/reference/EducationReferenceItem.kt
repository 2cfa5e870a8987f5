/*
 * Pairs common widget item data with education-specific properties and an optional action list,
 * giving value equality and hashing over all three fields so items can be compared and
 * deduplicated by content.
 */
package app.education.reference

import app.widget.CommonWidgetReferenceItemData
import app.widget.WidgetReferenceItem
import app.widget.action.WidgetAction

class EducationReferenceItem(
    val commonWidgetReferenceItemData: CommonWidgetReferenceItemData,
    override val properties: EducationReferenceItemProperties,
    override val actions: List<WidgetAction>?
) : WidgetReferenceItem<EducationReferenceItemProperties> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EducationReferenceItem) return false

        if (commonWidgetReferenceItemData != other.commonWidgetReferenceItemData) return false
        if (properties != other.properties) return false
        // The lists are compared directly, so a null action list is not equal to an empty one.
        if (actions != other.actions) return false

        return true
    }

    /**
     * Combines the hashes with factor 31 in the same field order that equals checks, and a null
     * action list adds 0, so items that are equal always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = commonWidgetReferenceItemData.hashCode()
        result = 31 * result + properties.hashCode()
        result = 31 * result + (actions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EducationReferenceItem(commonWidgetReferenceItemData=$commonWidgetReferenceItemData, properties=$properties, actions=$actions)"
    }
}
