/*
 * Wraps Material 3 Text in nine composables, each fixing a font size and, for some, a weight,
 * while passing through the caller's modifier, alignment and line limit. maxLines defaults to
 * Int.MAX_VALUE, so text wraps without a cap unless the caller sets one. Sizes run from 13 sp
 * (CaptionText) to 22 sp (HeadlineText).
 */
package typography

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/** The app's text styles: each shows its text in the style that its name says. */

@Composable
fun TitleText(
    title: String = "",
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    text: String? = null,
) {
    // Uses text when it is non-null and title otherwise, so a call that names only text shows it
    // while title keeps its empty default. TextComposables.TitleText reaches this overload, the
    // only TitleText that takes maxLines.
    Text(
        text = text ?: title,
        modifier = modifier,
        fontSize = 20.sp,
        fontWeight = FontWeight(700),
        textAlign = textAlign,
        maxLines = maxLines,
    )
}

@Composable
fun SubtitleText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    Text(text = text, modifier = modifier, fontSize = 16.sp, textAlign = textAlign, maxLines = maxLines)
}

@Composable
fun SecondaryText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
) {
    Text(text = text, modifier = modifier, fontSize = 14.sp, textAlign = textAlign, maxLines = maxLines)
}

@Composable
fun BodyText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
) {
    // Same 16 sp and default weight as SubtitleText, so the two render alike.
    Text(text = text, modifier = modifier, fontSize = 16.sp, textAlign = textAlign, maxLines = maxLines)
}

@Composable
fun CaptionText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
) {
    // 13 sp, the same size as BodyTextSmall in SizedTexts.kt.
    Text(text = text, modifier = modifier, fontSize = 13.sp, textAlign = textAlign, maxLines = maxLines)
}

@Composable
fun HeadlineText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
) {
    Text(text = text, modifier = modifier, fontSize = 22.sp, fontWeight = FontWeight(600), textAlign = textAlign, maxLines = maxLines)
}

@Composable
fun LabelText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
) {
    Text(text = text, modifier = modifier, fontSize = 15.sp, fontWeight = FontWeight(500), textAlign = textAlign, maxLines = maxLines)
}

@Composable
fun ButtonText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
) {
    // 14 sp like SecondaryText, so only the weight of 500 tells the two apart.
    Text(text = text, modifier = modifier, fontSize = 14.sp, fontWeight = FontWeight(500), textAlign = textAlign, maxLines = maxLines)
}

@Composable
fun ValueText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
) {
    // BodyText's 16 sp with a weight of 600 added.
    Text(text = text, modifier = modifier, fontSize = 16.sp, fontWeight = FontWeight(600), textAlign = textAlign, maxLines = maxLines)
}
