@file:JvmName("PeriodSwitchComposables")

package app.compose.statements

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import g4.j_2
import h5.H
import icons.IconModel
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text

// The period-switch composables in the form the compiled statements lambdas call them: with the
// minified field value and look, the composer and the changed flags. Each runs the composable itself.

fun ChangePeriodButton(
    labelText: Text.TextString,
    text: H,
    state: IconModel?,
    onClick: (() -> Unit)?,
    composer: j_2,
    changed: Int,
) = ChangePeriodButton(labelText, TextFieldValue(text.text), state?.state, onClick)

fun PeriodLabeledContent(
    modifier: Modifier,
    labelText: Text.TextString,
    text: H,
    helperText: Text.TextString?,
    state: IconModel?,
    onClick: (() -> Unit)?,
    composer: j_2,
    changed: Int,
) = PeriodLabeledContent(modifier as? Modifier ?: Modifier, labelText, TextFieldValue(text.text), helperText, state?.state, onClick)

fun PeriodIconButton(
    image: Image.ImageRes,
    onClick: () -> Unit,
    text: Text.TextString,
    modifier: Modifier,
    enabled: Boolean,
    validation: Boolean,
    composer: j_2,
    changed: Int,
) = PeriodIconButton(image, onClick, text, modifier as? Modifier ?: Modifier, enabled, validation)
