/*
 * Formats a digit string right to left against a mask, inserting literal mask characters only
 * before digits, and stores raw and formatted text for the MaskPositionMapper it returns, which
 * reads them back.
 */
package app.text.mask

import masking.FormattedResult
import masking.MaskFormatter
import textinput.InputText

class PhoneMaskFormatter(
    val mask: String = "# ### ### ### ₽"
) : MaskFormatter {

    var rawText: String = ""
    var formattedText: String = ""

    // The mask is applied from the end, so literal positions are taken from the reversed mask
    val reversedMask: String = mask.reversed()
    val literalPositions: List<Int> = reversedMask
        .indices.filter { reversedMask[it] != '#' }

    override fun format(inputData: InputText): FormattedResult {
        rawText = inputData.raw

        var digitIndex = 0
        var maskIndex = 0

        val reversedInput = inputData.raw.reversed()
        val reversedFormatted = StringBuilder()

        while (digitIndex < reversedInput.length) {
            val currentDigit = reversedInput[digitIndex++]

            // For raw 12 with the default mask, '₽' and a space precede the first digit, giving
            // '12 ₽'; literals after the last digit are never added.
            while (maskIndex in literalPositions) {
                val insertedChar = reversedMask[maskIndex++]
                reversedFormatted.append(insertedChar)
            }

            reversedFormatted.append(currentDigit)
            maskIndex++
        }

        formattedText = reversedFormatted.reverse().toString()

        return FormattedResult(
            formatted = InputText(
                formattedText
            ),
            positionMapper = MaskPositionMapper(this)
        )
    }
}
