package masking

import textinput.InputText

/** Applies a mask to the raw input. */
interface MaskFormatter {
    fun format(inputData: InputText): FormattedResult
}
