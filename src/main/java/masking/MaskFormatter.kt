package masking

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import textinput.InputText

/** Applies a mask to the raw input; as a text field's visual transformation, the field shows its text masked. */
interface MaskFormatter : VisualTransformation {
    fun format(inputData: InputText): FormattedResult

    override fun filter(text: AnnotatedString): AnnotatedString = AnnotatedString(format(InputText(text.text)).formatted.raw)
}
