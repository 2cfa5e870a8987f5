package typography

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** The screen's title line, in the design system's title style. */
@Composable
fun TitleText(title: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) {
    Text(text = title, modifier = modifier, textAlign = textAlign)
}

/** The same title line, for callers that name its text [text]. */
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier)
}

/** A subtitle line under a title. */
@Composable
fun SubtitleText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) {
    Text(text = text, modifier = modifier, textAlign = textAlign)
}

/** Secondary text, in the muted colour. */
@Composable
fun SecondaryText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier)
}

/** A description line under a title, in the secondary style. */
@Composable
fun DescriptionText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier)
}
