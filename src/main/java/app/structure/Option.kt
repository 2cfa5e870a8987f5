/*
 * Pairs a chip label with the value and text used for a calculation.
 */
package app.structure

import ru.sber.nova.composecore.utils.segment.Text

data class Option(
    val calculationValue: String,
    val calculationText: String,
    val chipLabel: Text.TextString
) {
    // chipLabel comes first in hashCode and toString
    override fun hashCode(): Int {
        // It uses the same three properties as the generated equals, so equal options still hash
        // equally. Each step multiplies by 31 before adding, so field order changes the result.
        var result = chipLabel.hashCode()
        result = result * 31 + calculationValue.hashCode()
        result = result * 31 + calculationText.hashCode()
        return result
    }

    override fun toString(): String =
        "Option(chipLabel=$chipLabel, calculationValue=$calculationValue, calculationText=$calculationText)"
}
