/*
 * Header block holding one title text. Equality and hash combine the base block's result with that
 * text, so headers with the same text and equal base state compare equal.
 */
package app.safebox2

import blocks.BlockViewModel

class HeaderFieldViewModel(
    titleText: String
) : BlockViewModel() {

    val valueText: String = titleText

    override fun getViewType(): Int
        = 67

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false

        other as HeaderFieldViewModel
        return valueText == other.valueText
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + valueText.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeaderFieldViewModel(valueText=$valueText, )"
    }
}
