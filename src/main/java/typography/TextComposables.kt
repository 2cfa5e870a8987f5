package typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** The app's text styles gathered under one name, as the expenses screens call them. */
object TextComposables {

    @Composable
    fun BodyText(text: String, modifier: Modifier = Modifier) = typography.BodyText(text = text, modifier = modifier)

    @Composable
    fun TitleText(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, textAlign: TextAlign? = null) =
        typography.TitleText(text = text, modifier = modifier, maxLines = maxLines, textAlign = textAlign)
}
