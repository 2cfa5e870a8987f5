/*
 * Holds the text and visibility flags for a loan product header, while getters fix every other
 * display property: a single-line value, the default status type, no custom padding and empty
 * content descriptions. Because the fixed values are getters and not constructor parameters, the
 * generated equals, copy and componentN cover only the ten constructor fields. hashCode and
 * toString are written out by hand so that they also cover the fixed values.
 */
package app.loan.header

import design.ContentDescription
import design.StatusType
import ru.sber.nova.composecore.utils.segment.Text

data class LoanProductHeader(
    val label: Text.TextString,
    val value: Text.TextString,
    val isDetailVisible: Boolean,
    val detail: Text.TextString,
    val isInfoVisible: Boolean,
    val info: Text.TextString,
    val isDescriptionVisible: Boolean,
    val description: Text.TextString,
    val status: Text.TextString,
    val statusButton: Text.TextString,
) {
    /**
     * Constant for every instance, so it never tells two headers apart in equals or hashCode.
     */
    val isValueSingleLine: Boolean
        get() = true

    val statusType: StatusType
        get() = StatusType.DEFAULT

    val isCustomPadding: Boolean
        get() = false

    /**
     * All seven content-description getters return ContentDescription.Empty, whatever values the
     * constructor receives.
     */
    val labelContentDescription: ContentDescription
        get() = ContentDescription.Empty

    val valueContentDescription: ContentDescription
        get() = ContentDescription.Empty

    val detailContentDescription: ContentDescription
        get() = ContentDescription.Empty

    val infoContentDescription: ContentDescription
        get() = ContentDescription.Empty

    val descriptionContentDescription: ContentDescription
        get() = ContentDescription.Empty

    val statusContentDescription: ContentDescription
        get() = ContentDescription.Empty

    val statusButtonContentDescription: ContentDescription
        get() = ContentDescription.Empty

    // Hash and text cover the full header shape: the fixed fields and the always-empty callback and icon slots.
    override fun hashCode(): Int {
        // Combines terms with the 31-multiplier scheme in the same order that toString prints
        // them. Slots for absent values multiply without adding anything, which equals adding 0
        // for a null.
        var result = label.hashCode()
        result = result * 31 + value.hashCode()
        result = result * 31 + isValueSingleLine.hashCode()
        result = result * 31 + isDetailVisible.hashCode()
        result = result * 31 + detail.hashCode()
        result = result * 31 // onDetailClick is always null
        result = result * 31 + isInfoVisible.hashCode()
        result = result * 31 + info.hashCode()
        result = result * 31 + isDescriptionVisible.hashCode()
        result = result * 31 + description.hashCode()
        // Status message and button visibility are not properties here; both are hashed as the
        // constant false, matching toString, which prints them as false.
        result = result * 31 + false.hashCode() // isStatusMessageVisible
        result = result * 31 + false.hashCode() // isStatusButtonVisible
        result = result * 31 + status.hashCode()
        result = result * 31 + statusType.hashCode()
        result = result * 31 // statusIcon is always null
        result = result * 31 + statusButton.hashCode()
        result = result * 31 // onStatusButtonClick is always null
        result = result * 31 + labelContentDescription.hashCode()
        result = result * 31 + valueContentDescription.hashCode()
        result = result * 31 + detailContentDescription.hashCode()
        result = result * 31 + infoContentDescription.hashCode()
        result = result * 31 + descriptionContentDescription.hashCode()
        result = result * 31 + statusContentDescription.hashCode()
        result = result * 31 + statusButtonContentDescription.hashCode()
        // Every term outside the ten constructor fields is constant, so headers that are equal
        // still hash alike. A new term that varies independently of the constructor fields would
        // also need a matching equals.
        result = result * 31 + isCustomPadding.hashCode()
        return result
    }

    /**
     * Prints the fixed getters and the null callback and icon slots by name, in the same order
     * that hashCode combines them.
     */
    override fun toString(): String =
        "LoanProductHeader(label=$label, value=$value" +
            ", isValueSingleLine=$isValueSingleLine, isDetailVisible=$isDetailVisible, detail=" +
            "$detail, onDetailClick=null, isInfoVisible=$isInfoVisible, info=$info" +
            ", isDescriptionVisible=$isDescriptionVisible, description=$description" +
            ", isStatusMessageVisible=false, isStatusButtonVisible=false, status=$status" +
            ", statusType=$statusType, statusIcon=null, statusButton=$statusButton" +
            ", onStatusButtonClick=null, labelContentDescription=$labelContentDescription" +
            ", valueContentDescription=$valueContentDescription, detailContentDescription=$detailContentDescription" +
            ", infoContentDescription=$infoContentDescription, descriptionContentDescription=$descriptionContentDescription" +
            ", statusContentDescription=$statusContentDescription, statusButtonContentDescription=$statusButtonContentDescription" +
            ", isCustomPadding=$isCustomPadding)"
}
