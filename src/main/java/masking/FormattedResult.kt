package masking

import textinput.InputText

/** The masked text and the mapper that moves the cursor between it and the raw input. */
data class FormattedResult(
    val formatted: InputText,
    val positionMapper: PositionMapper,
)
