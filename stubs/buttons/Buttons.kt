// Stand-in for buttons.Buttons and buttons.ButtonStyle, the design system's buttons (served only as an AAR):
// Buttons.ActionButton(text, style, onClick) is the full-width action button of the `button` stand-in.
package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.sber.nova.composecore.utils.segment.Text

typealias ButtonStyle = button.ButtonStyle

object Buttons {
    @Composable
    fun ActionButton(text: Text, style: ButtonStyle, onClick: () -> Unit, modifier: Modifier = Modifier) =
        button.ActionButton(text = text, style = style, onClick = onClick, modifier = modifier)

    /**
     * The form compiled Java lambdas call: the click, modifier, variant and text, then slots the stand-in
     * doesn't draw (icons, loading, the [size]), the composer and its flags.
     */
    @JvmStatic
    fun Button(
        onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, variant: buttonstyle.ButtonStyle.Variant, text: Text?,
        a4: Any?, a5: Any?, a6: Any?, a7: Any?, loading: Boolean, a9: Any?, a10: Any?, a11: Any?, size: Any?,
        a13: Any?, a14: Any?, a15: Boolean, composer: androidx.compose.runtime.Composer?, changed: Int, changed1: Int, defaults: Int,
    ) = button.ActionButton(
        text = text ?: ru.sber.nova.composecore.utils.segment.textOf(""), style = button.ButtonStyle.Primary,
        onClick = onClick, modifier = modifier as? Modifier ?: Modifier,
    )
}
